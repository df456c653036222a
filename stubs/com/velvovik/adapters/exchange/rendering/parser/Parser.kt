// Stand-in for mediation SDK internals: a parsed VAST response and its tracker event names.
package com.velvovik.adapters.exchange.rendering.parser

import com.velvovik.adapters.exchange.rendering.video.vast.VastAd as Ad
import com.velvovik.adapters.exchange.rendering.video.vast.CompanionAd

object VastTrackerEvents {
    @JvmField
    val a = arrayOf("impression", "click", "error", "start", "firstQuartile", "midpoint", "thirdQuartile", "complete")
}

class VastResponseParser(ads: List<Ad>) {
    class Root(val c: Any?)

    val e = Root(ArrayList(ads))
    /** Tracking events, impressions and clicks collected from the ads. */
    val b = ArrayList<Any?>()
    val d: Any? = ArrayList<Any?>()
    val c: Any? = ArrayList<Any?>()
    var adTagUrl: String? = null
    var mediaUrl: String? = null
    var title: String? = null
    var duration: Any? = null
    var width: Int? = null
    var height: Int? = null

    fun d(parser: VastResponseParser) = Unit
    fun j(parser: VastResponseParser) = Unit
    fun h(parser: VastResponseParser) = Unit
    fun f(parser: VastResponseParser): String? = parser.adTagUrl
    fun m(parser: VastResponseParser): String? = parser.mediaUrl
    fun l(parser: VastResponseParser): String? = parser.title
    fun k(parser: VastResponseParser): Any? = parser.duration
    fun i(): Int? = width
    fun c(): Int? = height

    companion object {
        /** 1 when the candidate companion is larger than the best one so far. */
        @JvmStatic
        fun a(candidate: CompanionAd, best: CompanionAd?): Int {
            val area = candidate.c.toInt() * candidate.d.toInt()
            require(area > 0) { "Companion has no size" }
            return if (best == null || area > best.c.toInt() * best.d.toInt()) 1 else 0
        }

        /** 1 HTML, 2 iframe, 3 static image. */
        @JvmStatic
        fun b(creative: CompanionAd): Int = when {
            creative.g.c != null -> 1
            creative.f.c != null -> 2
            creative.e.c != null -> 3
            else -> 0
        }
    }
}
