// Stand-in for the exchange renderer's expand handler (obfuscated internal): [b] is its expand properties.
package com.velvovik.adapters.exchange.rendering.views.webview

class ExpandHandler {
    @JvmField var b: Any? = null
}
