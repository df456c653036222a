// Stand-in for the MRAID renderer's expanded creative view (obfuscated internal).
package com.velvovik.adapters.exchange.rendering.views.webview;

import android.content.Context;

import androidx.appcompat.widget.h1_2;

public class ExpandedCreativeView extends MraidCreativeView {
    public ExpandHandler m = new ExpandHandler();
    public WebViewBase i_3;
    public static final String s = "WebViewContainer";

    public final Context c;
    public final h1_2 listener;
    public WebViewBase oldWebView;
    public Object webViewDelegate;
    public Object creative;

    public ExpandedCreativeView(Context context, h1_2 listener) {
        super(context);
        this.c = context;
        this.listener = listener;
    }

    public void setOldWebView(WebViewBase webView) {
        oldWebView = webView;
    }

    public void setWebViewDelegate(Object delegate) {
        webViewDelegate = delegate;
    }

    public void setCreative(Object creative) {
        this.creative = creative;
    }
}
