// Stand-in for a Yandex Mobile Ads SDK internal (not served): the follow-up of an expand, which marks the web view expanded.
package com.yandex.mobile.ads.impl;

import com.velvovik.adapters.exchange.rendering.views.webview.WebViewBase;

public class P1_2 implements Runnable {
    private final boolean twoPart;
    private final WebViewBase webView;

    public P1_2(boolean twoPart, WebViewBase webView) {
        this.twoPart = twoPart;
        this.webView = webView;
    }

    @Override
    public void run() {
        webView.expanded = true;
    }
}
