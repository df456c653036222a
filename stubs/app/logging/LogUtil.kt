// Stand-in for a bundled renderer's log helpers as this copy names them: write to logcat.
package app.logging

import android.util.Log

object LogUtil {
    @JvmStatic fun log(priority: Int, tag: String, message: String) { Log.println(priority, tag, message) }
}

object Logger {
    @JvmStatic fun log(priority: Int, tag: String, message: String) { Log.println(priority, tag, message) }
}
