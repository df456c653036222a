// Stand-in for a mediation SDK internal: the exchange renderer's view ids and string helpers.
package com.velvovik.adapters.exchange.rendering.utils.helpers

import android.view.View
import android.webkit.URLUtil

object RenderingUtils {
    @JvmField
    val d = View.generateViewId()

    @JvmField
    val e = View.generateViewId()

    @JvmStatic
    fun safeTrim(text: String?): String? = text?.trim()

    @JvmStatic
    fun isNetworkUrl(url: String?): Boolean = URLUtil.isNetworkUrl(url)

    /** Whether the content type names a video. */
    @JvmStatic
    fun isVideoContentType(contentType: String?): Boolean =
        contentType != null && contentType.trim().lowercase(java.util.Locale.ROOT).startsWith("video/")

    /** Whether the text is null or only blanks. */
    @JvmStatic
    fun isEmptyOrBlank(text: String?): Boolean = text == null || text.isBlank()
}
