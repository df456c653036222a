// Stand-in for a mediation SDK's logger: writes to the Android log.
package logging

import android.util.Log

object ScriptLogger {
    @JvmStatic
    fun log(priority: Int, tag: String, message: String?) {
        Log.println(priority, tag, message ?: "")
    }

    @JvmStatic
    fun error(tag: String, message: String?) {
        Log.e(tag, message ?: "")
    }
}
