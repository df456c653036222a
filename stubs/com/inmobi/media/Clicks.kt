// Stand-in for InMobi SDK internals (not served): click lambdas of its views.
package com.inmobi.media

import android.view.View

class O6_2(val onClick: (View) -> Unit) {
    companion object {
        @JvmStatic
        fun a(target: O6_2, view: View) = target.onClick(view)
    }
}

class k2(val onClick: (View?) -> Unit) {
    companion object {
        @JvmStatic
        fun a(target: k2, view: View?) = target.onClick(view)
    }
}

class o8(val onClick: (View) -> Unit) {
    companion object {
        @JvmStatic
        fun a(target: o8, view: View) = target.onClick(view)
    }
}
