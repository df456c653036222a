// Stand-in for the MRAID renderer's redirect-URL listener (obfuscated internal).
package com.velvovik.adapters.exchange.rendering.mraid.methods.network

interface RedirectUrlListener {
    /** The URL resolved, with its content type. */
    fun a(s1: String?, s2: String?)

    /** The URL failed to resolve. */
    fun a()
}
