// Stand-in for the exchange renderer's MRAID expand-properties result handler (obfuscated internal).
package com.velvovik.adapters.exchange.rendering.mraid.handler

interface ExpandPropertiesResultHandler {
    fun a(wrapResult: String?)
    fun a(exception: Exception)
}
