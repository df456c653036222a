// Stand-in for the MRAID renderer's expanded creative view (obfuscated internal).
package com.velvovik.adapters.exchange.rendering.views.webview;

import android.content.Context;

import androidx.appcompat.widget.h1_2;

public class d_2 extends e_2 {
    public ExpandHandler m = new ExpandHandler();
    public i i_3;
    public static final String s = "WebViewContainer";

    public final Context c;
    public final h1_2 listener;
    public i oldWebView;
    public Object webViewDelegate;
    public Object creative;

    public d_2(Context context, h1_2 listener) {
        super(context);
        this.c = context;
        this.listener = listener;
    }

    public void setOldWebView(i webView) {
        oldWebView = webView;
    }

    public void setWebViewDelegate(Object delegate) {
        webViewDelegate = delegate;
    }

    public void setCreative(Object creative) {
        this.creative = creative;
    }
}
