// Stand-in for an unknown bundled library's touch hook.
package l5

import android.view.MotionEvent
import android.view.View

class f_2 {
    var lastAction = -1

    companion object {
        @JvmStatic
        fun a(target: f_2, view: View, event: MotionEvent): Boolean {
            target.lastAction = event.action
            return false
        }
    }
}
