// Stand-in for mediation SDK internals: the MRAID close command of a web view.
package com.velvovik.adapters.exchange.rendering.sdk

import android.content.Context

/** The command built from the context, the creative's interface and its web view. */
fun b_2(context: Context?, mraidInterface: Any?, webView: Any?): b_2 = b_2().also {
    it.c = context
    it.d = mraidInterface
    it.f = webView
}
