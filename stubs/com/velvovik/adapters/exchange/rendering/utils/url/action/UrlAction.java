// Stand-in for the MRAID renderer's URL action (obfuscated internal): kind 1 opens deep links, kind 0 opens the browser.
package com.velvovik.adapters.exchange.rendering.utils.url.action;

public class UrlAction {
    public final int kind;

    public UrlAction(int kind) {
        this.kind = kind;
    }
}
