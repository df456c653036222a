// Stand-in for the MRAID renderer's "storePicture" runner (obfuscated internal): asks the creative's interface to report that storing is not supported here.
package com.velvovik.adapters.exchange.rendering.mraid.methods;

import com.velvovik.adapters.exchange.rendering.views.webview.mraid.MraidJsInterface;

import holders.ObjectBundle;

public class StorePictureRunnable implements Runnable {
    private final ObjectBundle saver;
    private final int kind;

    public StorePictureRunnable(ObjectBundle saver, int kind) {
        this.saver = saver;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((MraidJsInterface) saver.second).b("store_picture_error", "storePicture");
    }
}
