// Stand-in for the MRAID renderer's ad exception (obfuscated internal).
package com.velvovik.adapters.exchange.api.exceptions;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }

    public a_2(String type, String message) {
        super(type + ": " + message);
    }
}
