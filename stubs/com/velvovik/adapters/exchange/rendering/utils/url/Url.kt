// Stand-in for the exchange renderer's URL handling result listener (obfuscated internal): handled (a()) or failed (a(reason)).
package com.velvovik.adapters.exchange.rendering.utils.url

interface UrlHandlerResultListener {
    fun a()
    fun a(wrapResult: String?)
}
