// Stand-in for the MRAID renderer's creative view (obfuscated internal).
package com.velvovik.adapters.exchange.rendering.views.webview;

import android.content.Context;
import android.widget.FrameLayout;

public class e_2 extends FrameLayout {
    /** The MRAID web view shown. */
    public h_2 j;

    public e_2(Context context) {
        super(context);
    }

    public h_2 getMraidWebView() {
        return j;
    }
}
