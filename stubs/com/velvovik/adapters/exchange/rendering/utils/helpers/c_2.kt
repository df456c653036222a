// Stand-in for a mediation SDK internal: the exchange renderer's view ids and string helpers.
package com.velvovik.adapters.exchange.rendering.utils.helpers

import android.view.View
import android.webkit.URLUtil

object c_2 {
    @JvmField
    val d = View.generateViewId()

    @JvmField
    val e = View.generateViewId()

    @JvmStatic
    fun i(text: String?): String? = text?.trim()

    @JvmStatic
    fun j(url: String?): Boolean = URLUtil.isNetworkUrl(url)
}
