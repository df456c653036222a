// Stand-in for the MRAID renderer's MRAID web view (obfuscated internal).
package com.velvovik.adapters.exchange.rendering.views.webview;

import android.content.Context;

import com.velvovik.adapters.exchange.rendering.models.internal.MraidEvent;

public class MraidWebView extends WebViewBase {
    public boolean o = true;
    /** The view that holds this web view. */
    public Object j;
    /** The view told about this web view's events. */
    public Object h;
    public String jsName;
    public MraidEvent mraidEvent;
    public boolean initialized;

    public MraidWebView(Context context) {
        super(context);
    }

    /** Sets the web view up. */
    public void c() {
        initialized = true;
        getSettings().setJavaScriptEnabled(true);
    }

    public void setJSName(String name) {
        jsName = name;
    }

    /** Injects the script into the web view before its page loads. */
    public void a(MraidWebView webView, String script) {
        if (script != null) {
            webView.evaluateJavascript(script, null);
        }
    }

    public void setMraidEvent(MraidEvent event) {
        mraidEvent = event;
    }
}
