// Stand-in for the MRAID renderer's web view base (obfuscated internal): its MRAID listener and JavaScript interface.
package com.velvovik.adapters.exchange.rendering.views.webview;

import android.content.Context;
import android.webkit.WebView;

import com.velvovik.adapters.exchange.rendering.views.webview.mraid.MraidJsInterface;

public class WebViewBase extends WebView {
    /** Closes the expanded view (collapse). */
    public void j() {
        expanded = false;
    }

    /** Told about MRAID state changes. */
    public interface MraidListener {
        /** The creative is expanding. */
        void a();
    }

    public MraidListener mraidListener = () -> { };
    public MraidJsInterface mraidInterface = new MraidJsInterface();
    public boolean expanded;

    public WebViewBase(Context context) {
        super(context);
    }

    public MraidListener getMraidListener() {
        return mraidListener;
    }

    public MraidJsInterface getMRAIDInterface() {
        return mraidInterface;
    }
}
