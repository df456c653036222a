// Stand-in for the mediation SDK's error log helper: writes to logcat.
package logging

import android.util.Log

object ErrorLogger {
    @JvmStatic
    fun log(error: Throwable, message: String, cause: Throwable?) {
        Log.e("CAS.AI", message, cause ?: error)
    }
}
