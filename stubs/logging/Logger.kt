// Stand-in for the MRAID renderer's log helper (invented package logging); writes to logcat.
package logging

import android.util.Log

object Logger {
    @JvmStatic
    fun log(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
