// Stand-in for mediation SDK internals: the exchange renderer's creative models, tracked events and visibility tracker state.
package com.velvovik.adapters.exchange.rendering.models

import com.velvovik.adapters.exchange.configuration.AdUnitConfiguration as Config

enum class TrackingEvent { IMPRESSION, CLICK }

/** A creative model: size, HTML, click URL and tracking URLs. */
class CreativeModel(val environment: Any?, val metrics: Any?, var a: Config) {
    var k = false
    var d: String? = null
    var j: String? = null
    val e = HashMap<TrackingEvent, ArrayList<Any?>>()
    var b = 0
    var c = 0
    var i = true
}

/** An HTML creative: its event tracker and configuration, its views and its MRAID controller. */
class MraidHtmlCreative(@JvmField var i: Any?) {
    class Tracker {
        val fired = ArrayList<TrackingEvent>()

        /** The ad unit's configuration. */
        @JvmField
        var a = Config()

        fun a(event: TrackingEvent) { fired.add(event) }
    }

    @JvmField
    val c = Tracker()
    @JvmField
    var d: CreativeOwner = CreativeOwner { }
    @JvmField
    var h: androidx.appcompat.widget.h1_2? = null
    /** The creative view commands act on. */
    @JvmField
    var l: com.velvovik.adapters.exchange.rendering.views.webview.MraidCreativeView? = null
    /** The MRAID controller, made on first command. */
    @JvmField
    var k: app.bridge.MraidController? = null
}

/** The visibility tracker's scheduling and exposure state. */
class VisibilityTrackerState(@JvmField var h: Any?, @JvmField var g: Any?) {
    /** Whether a pass is posted. */
    @JvmField
    var b = false

    /** Whether tracking goes on after every tracker reported. */
    @JvmField
    var a = false

    /** WeakReference to the tracked view. */
    @JvmField
    var e: Any? = null

    /** ArrayList of trackers (utils.helpers.TrackerExposureState). */
    @JvmField
    var f: Any? = null

    /** ExposureListener told about each change. */
    @JvmField
    var i: Any? = null

    /** Whether tracking was stopped. */
    @JvmField
    var stopped = false

    /** Stops tracking once the view is gone. */
    fun c() {
        stopped = true
        b = false
    }
}
