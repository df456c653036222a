// Stand-in for mediation SDK internals: the posted MRAID close that reports the closed interstitial.
package com.velvovik.adapters.exchange.rendering.mraid.methods

import com.velvovik.adapters.exchange.rendering.sdk.SdkHolder
import com.velvovik.adapters.exchange.rendering.views.webview.WebViewBase

class MraidCloseRunnable(private val command: SdkHolder, private val kind: Int) : Runnable {
    override fun run() {
        (command.f as? WebViewBase)?.mraidListener?.a()
    }
}
