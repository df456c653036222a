// Stand-in for the exchange renderer's MRAID expand-properties result handler (obfuscated internal).
package com.velvovik.adapters.exchange.rendering.mraid.handler

interface a_2 {
    fun a(wrapResult: String?)
    fun a(exception: Exception)
}
