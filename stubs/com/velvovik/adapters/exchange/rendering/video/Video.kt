// Stand-in for mediation SDK internals: the exchange renderer's video creative and its events.
package com.velvovik.adapters.exchange.rendering.video

enum class f_2 { AD_IMPRESSION, AD_CLICK, AD_ERROR, AD_START, AD_FIRSTQUARTILE, AD_MIDPOINT, AD_THIRDQUARTILE, AD_COMPLETE }

/** A video creative model. */
class i(val environment: Any?, val metrics: Any?, val config: Any?) {
    var l = HashMap<f_2, ArrayList<Any?>>()
    var m: Any? = null
    var n: String? = null
    var o: String? = null
    var q: Any? = null
    var b: Int? = null
    var c: Int? = null
    var k = false
    var p: String? = null
}
