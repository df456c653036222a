/*
 * Routes view-tree pre-draw callbacks to one of several handlers chosen by kind, casting the
 * untyped target to match. The returned Boolean lets Android draw the frame (true) or cancel it
 * (false). Kinds 0, 2 and 3 forward to static helpers, and kind 1 schedules a delayed task once.
 * Any other kind cuts a text view's max lines down to those that fit its height.
 */
package app.dispatch

import e6.A2_2

import android.os.Handler
import android.view.ViewTreeObserver

import com.chartboost.sdk.impl.wb
import com.velvovik.adapters.exchange.rendering.models.VisibilityTrackerState
import com.inmobi.media.d3_2
import com.vungle.ads.internal.X_2

class PreDrawDispatcher(val target: Any, val kind: Int) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        return when (kind) {

            0 -> wb.f(target as wb)

            1 -> {
                val tracker = target as VisibilityTrackerState
                // b stops repeat scheduling: only a pre-draw seen while b is false posts g with a
                // 200 ms delay. Drawing proceeds either way.
                if (!tracker.b) {
                    tracker.b = true
                    (tracker.h as Handler).postDelayed((tracker.g as A6.g_2), 200L)
                }
                true
            }

            2 -> d3_2.a(target as d3_2)

            3 -> X_2.a(target as X_2)

            else -> {
                val adaptiveLines = target as Z5.b_2
                var proceed: Boolean = true
                if (adaptiveLines.a) {
                    // Limit max lines to what fits in the visible height; stop listening once all lines fit
                    val textView = adaptiveLines.b as t6.g_2
                    val height =
                        (textView.height - textView.compoundPaddingTop) - textView.compoundPaddingBottom
                    var lineForVertical =
                        if (textView.layout == null) 0 else textView.layout.getLineForVertical(
                            height
                        )
                    val nextLine = lineForVertical + 1
                    // The next line is counted too when A2_2.q for it is at most the height. For
                    // example, with getLineForVertical giving 3, a height of 100 and
                    // A2_2.q(textView, 4) at 95, the result is 4.
                    if (height >= (A2_2.q(textView, nextLine))) {
                        lineForVertical = nextLine
                    }
                    if (lineForVertical < textView.getLineCount()) {
                        // When fewer lines fit than the text has, max lines is cut and false
                        // cancels this frame's draw.
                        textView.maxLines = lineForVertical
                        proceed = false
                    } else if (adaptiveLines.c != null) {
                        // When all lines fit, the listener stored in c removes itself and c is
                        // cleared, so the removal happens once.
                        textView.viewTreeObserver
                            .removeOnPreDrawListener((adaptiveLines.c as PreDrawDispatcher))
                        adaptiveLines.c = null
                    }
                }
                proceed
            }
        }
    }
}
