// Stand-in for the mediation SDK's small helpers in util: rounding, ad log and task runner.
package util

import android.util.Log

object Numbers {
    @JvmStatic fun round(value: Float): Int = Math.round(value)
}

object AdLog {
    @JvmStatic fun log(priority: Int, tag: String, message: String) { Log.println(priority, "CAS.AI", "$tag$message") }
}

object TaskUtils {
    @JvmStatic fun runTask(task: Runnable?) { task?.run() }

    /** Runs and clears the callbacks that waited for the services. */
    @JvmStatic fun runPending(callbacks: MutableList<Runnable>) {
        val waiting = synchronized(callbacks) { callbacks.toList().also { callbacks.clear() } }
        waiting.forEach { it.run() }
    }
}
