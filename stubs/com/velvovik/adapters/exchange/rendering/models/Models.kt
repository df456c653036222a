// Stand-in for mediation SDK internals: the exchange renderer's creative models and tracked events.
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

/** An HTML creative: its event tracker and configuration, its views and its MRAID controller. */
class d_2(@JvmField var i: Any?) {
    class Tracker {
        val fired = ArrayList<f_2>()

        /** The ad unit's configuration. */
        @JvmField
        var a = Config()

        fun a(event: f_2) { fired.add(event) }
    }

    /** Told when the creative unloads. */
    fun interface Owner {
        fun b(creative: d_2)
    }

    @JvmField
    val c = Tracker()
    @JvmField
    var d = Owner { }
    @JvmField
    var h: androidx.appcompat.widget.h1_2? = null
    /** The creative view commands act on. */
    @JvmField
    var l: com.velvovik.adapters.exchange.rendering.views.webview.e_2? = null
    /** The MRAID controller, made on first command. */
    @JvmField
    var k: app.bridge.MraidController? = null
}
