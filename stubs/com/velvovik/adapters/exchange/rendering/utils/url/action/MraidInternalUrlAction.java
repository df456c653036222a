// Stand-in for the MRAID renderer's MRAID-internal URL action (obfuscated internal).
package com.velvovik.adapters.exchange.rendering.utils.url.action;

public class MraidInternalUrlAction {
    public final Object mraidInterface;
    public final int flag;

    public MraidInternalUrlAction(Object mraidInterface, int flag) {
        this.mraidInterface = mraidInterface;
        this.flag = flag;
    }
}
