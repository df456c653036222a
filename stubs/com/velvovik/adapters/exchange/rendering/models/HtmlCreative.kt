// Stand-in for the exchange renderer's HTML creative: its owner's impression tracker and its web view.
package com.velvovik.adapters.exchange.rendering.models

class ImpressionTracker {
    var tracked = 0
        private set

    fun track() { tracked++ }
}

class HtmlCreativeOwner {
    val tracker = ImpressionTracker()
}

class HtmlCreative(val webView: Any?) {
    val owner = HtmlCreativeOwner()
}
