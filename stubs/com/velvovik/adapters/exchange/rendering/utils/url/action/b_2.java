// Stand-in for the MRAID renderer's URL action (obfuscated internal): kind 1 opens deep links, kind 0 opens the browser.
package com.velvovik.adapters.exchange.rendering.utils.url.action;

public class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
