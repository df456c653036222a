// Stand-in for the mediation SDK's error reporter: writes to logcat.
package errors

import android.util.Log

object ErrorReporter {
    @JvmStatic
    fun report(error: Throwable, message: String, cause: Throwable?) {
        Log.e("CAS.AI", message + error, cause)
    }
}
