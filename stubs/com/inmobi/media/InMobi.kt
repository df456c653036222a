// Stand-in for InMobi SDK internals: a view's pre-draw hook, and a callback helper.
package com.inmobi.media

class d3_2 {
    var drawn = false

    companion object {
        @JvmStatic
        fun a(view: d3_2): Boolean {
            view.drawn = true
            return true
        }
    }
}

object S0_2 {
    @JvmStatic
    fun a(callback: (Any?) -> Unit, result: Any?) = callback(result)
}
