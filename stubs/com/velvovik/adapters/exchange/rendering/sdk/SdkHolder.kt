// Stand-in for a mediation SDK internal: the exchange SDK's holder of its load controller, config,
// database connection and MRAID script, with its rect helper; built from a web view, it is that view's MRAID close
// command.
package com.velvovik.adapters.exchange.rendering.sdk

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect

class SdkHolder {
    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    @JvmField
    var f: Any? = null

    constructor()

    /** The close command built from the context, the creative's interface and its web view. */
    constructor(context: Context?, mraidInterface: Any?, webView: Any?) {
        c = context
        d = mraidInterface
        f = webView
    }

    /** The opened database, handed on to the caller. */
    fun g0(database: SQLiteDatabase): SQLiteDatabase = database

    /** Reloads the scripts after a download: the MRAID script `c` is read again when needed. */
    fun reloadScripts() {
        c = null
    }

    companion object {
        private var instance: SdkHolder? = null

        /** The holder for this process. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SdkHolder = instance ?: SdkHolder().also { instance = it }

        /** Adds to out what is left of each rect of src once cut is taken away (up to four pieces each). */
        @JvmStatic
        fun subtractRects(cut: Rect, src: List<Rect>, out: MutableList<Rect>, mode: Int) {
            for (r in src) {
                if (!Rect.intersects(r, cut)) {
                    out.add(Rect(r))
                    continue
                }
                val top = maxOf(r.top, cut.top)
                val bottom = minOf(r.bottom, cut.bottom)
                if (cut.top > r.top) out.add(Rect(r.left, r.top, r.right, cut.top))
                if (cut.bottom < r.bottom) out.add(Rect(r.left, cut.bottom, r.right, r.bottom))
                if (cut.left > r.left) out.add(Rect(r.left, top, cut.left, bottom))
                if (cut.right < r.right) out.add(Rect(cut.right, top, r.right, bottom))
            }
        }
    }
}
