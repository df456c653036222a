// Stand-in for the MRAID renderer's owner of an HTML creative (obfuscated internal): told when the creative unloads.
package com.velvovik.adapters.exchange.rendering.models;

public interface CreativeOwner {
    void b(MraidHtmlCreative creative);

    /** The owner's web view, which a collapse closes. */
    default com.velvovik.adapters.exchange.rendering.views.webview.WebViewBase getG() {
        return null;
    }
}
