// Stand-in for the exchange renderer's ad web view and its container.
package com.velvovik.adapters.exchange.rendering.views.webview

import android.content.Context
import android.webkit.WebView

open class AdWebView(context: Context) : WebView(context) {
    var listener: Any? = null
    val logTag = "AdWebView"
    var expandedInit = false
        private set

    fun initMraidExpanded() { expandedInit = true }
}

class AdWebViewContainer(val webView: AdWebView)
