// Stand-in for androidx.core ActivityRecreator's posted lambdas as a bundled copy names them (kind 1 marks the recreating token, kind 2 unregisters the callbacks).
package app.dispatch

import android.app.Application
import compat.ActivityCallbacks

class TaskRunnable(val kind: Int, val first: Any, val second: Any) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (first as ActivityCallbacks).currentlyRecreatingToken = second
            else -> (first as Application).unregisterActivityLifecycleCallbacks(second as ActivityCallbacks)
        }
    }
}
