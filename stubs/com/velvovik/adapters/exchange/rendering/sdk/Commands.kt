// Stand-in for mediation SDK internals: the MRAID close command of a web view.
package com.velvovik.adapters.exchange.rendering.sdk

import android.content.Context

/** The command built from the context, the creative's interface and its web view. */
fun SdkHolder(context: Context?, mraidInterface: Any?, webView: Any?): SdkHolder = SdkHolder().also {
    it.c = context
    it.d = mraidInterface
    it.f = webView
}
