// Stand-in for a mediation SDK internal: the visibility tracker's scheduling state.
package com.velvovik.adapters.exchange.rendering.models

class c_2(@JvmField var h: Any?, @JvmField var g: Any?) {
    @JvmField
    var b = false
}
