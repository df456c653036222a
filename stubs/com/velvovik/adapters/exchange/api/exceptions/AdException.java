// Stand-in for the MRAID renderer's ad exception (obfuscated internal).
package com.velvovik.adapters.exchange.api.exceptions;

public class AdException extends Exception {
    public AdException(String message) {
        super(message);
    }

    public AdException(String type, String message) {
        super(type + ": " + message);
    }
}
