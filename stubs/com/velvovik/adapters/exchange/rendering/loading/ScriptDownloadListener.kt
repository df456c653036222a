// Stand-in for the MRAID renderer's JS-script download listener (obfuscated internal).
package com.velvovik.adapters.exchange.rendering.loading

interface ScriptDownloadListener {
    /** The script was saved. */
    fun a(s1: String?)

    /** The download failed for that reason. */
    fun b(s1: String?)
}
