/*
 * Routes touch events to handlers chosen by kind and returns whether the event was consumed. Kinds
 * 0 and 3 and the fallback forward to static helpers. Kind 1 closes a popup on touches outside it,
 * and kind 2 drives a dropdown delegate when the finger lifts.
 */
package app.dispatch

import android.view.MotionEvent
import android.view.View

import com.chartboost.sdk.impl.t1_2
import com.chartboost.sdk.impl.w9
import com.google.android.material.textfield.h_2
import com.unity3d.ads.adplayer.AndroidWebViewContainer

class TouchDispatcher(val target: Any, val kind: Int) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (kind) {
            0 -> t1_2.a(target as w9, view, event)

            1 -> {
                val popup = target as F5.g_2
                var consumed = false
                // ACTION_OUTSIDE closes the popup
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popup.dismiss()
                    consumed = true
                }
                consumed
            }

            2 -> {
                val dropdownDelegate = target as h_2
                var consumed: Boolean = false
                val eventAction = event.action
                if (eventAction == MotionEvent.ACTION_UP) {
                    // m is set false only when more than 300 ms, or a negative span, has passed
                    // since the last lift stored in o. A 150 ms gap leaves m as it was before u()
                    // runs. m is then set true and o is reset, so the window restarts at every
                    // ACTION_UP.
                    val time = System.currentTimeMillis() - dropdownDelegate.o
                    if (time !in 0L..300L) {
                        dropdownDelegate.m = false
                    }
                    dropdownDelegate.u()
                    dropdownDelegate.m = true
                    dropdownDelegate.o = System.currentTimeMillis()
                }
                // Always false, so the view's own touch handling still runs.
                consumed

            }

            3 -> AndroidWebViewContainer.a(target as AndroidWebViewContainer, view, event)

            else -> l5.f_2.a(target as l5.f_2, view, event)
        }
    }
}
