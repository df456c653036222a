// Stand-in for an InMobi SDK internal: a view's pre-draw hook.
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
