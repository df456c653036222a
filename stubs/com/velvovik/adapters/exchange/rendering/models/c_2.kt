// Stand-in for a mediation SDK internal: the visibility tracker's scheduling and exposure state.
package com.velvovik.adapters.exchange.rendering.models

class c_2(@JvmField var h: Any?, @JvmField var g: Any?) {
    /** Whether a pass is posted. */
    @JvmField
    var b = false

    /** Whether tracking goes on after every tracker reported. */
    @JvmField
    var a = false

    /** WeakReference to the tracked view. */
    @JvmField
    var e: Any? = null

    /** ArrayList of trackers (utils.helpers.d_2). */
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
