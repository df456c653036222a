// Stand-in for the MRAID renderer's "storePicture" runner (obfuscated internal): asks the creative's interface to report that storing is not supported here.
package com.velvovik.adapters.exchange.rendering.mraid.methods;

import com.velvovik.adapters.exchange.rendering.views.webview.mraid.c_2;

import holders.ObjectBundle;

public class h_2 implements Runnable {
    private final ObjectBundle saver;
    private final int kind;

    public h_2(ObjectBundle saver, int kind) {
        this.saver = saver;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((c_2) saver.second).b("store_picture_error", "storePicture");
    }
}
