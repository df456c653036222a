// Stand-in for a Vungle SDK internal: a view's pre-draw hook.
package com.vungle.ads.internal

class X_2 {
    var drawn = false

    companion object {
        @JvmStatic
        fun a(view: X_2): Boolean {
            view.drawn = true
            return true
        }
    }
}
