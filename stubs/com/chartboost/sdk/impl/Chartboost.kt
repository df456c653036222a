// Stand-in for Chartboost SDK internals: a view's pre-draw and touch hooks, and a callback helper.
package com.chartboost.sdk.impl

import android.view.MotionEvent
import android.view.View

class wb {
    var drawn = false

    companion object {
        @JvmStatic
        fun f(view: wb): Boolean {
            view.drawn = true
            return true
        }
    }
}

class w9 {
    var lastAction = -1
}

object t1_2 {
    @JvmStatic
    fun a(target: w9, view: View, event: MotionEvent): Boolean {
        target.lastAction = event.action
        return false
    }
}

object w1_2 {
    @JvmStatic
    fun a(callback: (Any?) -> Unit, result: Any?) = callback(result)
}
