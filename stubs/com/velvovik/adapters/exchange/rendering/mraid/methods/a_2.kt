// Stand-in for mediation SDK internals: the posted MRAID close that reports the closed interstitial.
package com.velvovik.adapters.exchange.rendering.mraid.methods

import com.velvovik.adapters.exchange.rendering.sdk.b_2
import com.velvovik.adapters.exchange.rendering.views.webview.i

class a_2(private val command: b_2, private val kind: Int) : Runnable {
    override fun run() {
        (command.f as? i)?.mraidListener?.a()
    }
}
