// Stand-in for mediation SDK internals: the exchange renderer's creative models, tracked events and visibility tracker state.
package com.velvovik.adapters.exchange.rendering.models

import com.velvovik.adapters.exchange.configuration.a_2 as Config

enum class f_2 { IMPRESSION, CLICK }

/** A creative model: size, HTML, click URL and tracking URLs. */
class b_2(val environment: Any?, val metrics: Any?, var a: Config) {
    var k = false
    var d: String? = null
    var j: String? = null
    val e = HashMap<f_2, ArrayList<Any?>>()
    var b = 0
    var c = 0
    var i = true
}

/** An HTML creative: its event tracker and web view. */
class d_2(val i: Any?) {
    class Tracker {
        val fired = ArrayList<f_2>()
        fun a(event: f_2) { fired.add(event) }
    }

    val c = Tracker()
}

class c_2(@JvmField var h: Any?, @JvmField var g: Any?) {
    @JvmField
    var b = false
}
