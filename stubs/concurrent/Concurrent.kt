// Stand-in for a bundled task library's completion source and thread settings as this copy names them.
package concurrent

import android.os.StrictMode

class CompletionSource {
    var result: Any? = null
        private set
    var exception: Exception? = null
        private set

    fun setResult(value: Any?) { result = value }
    fun setException(error: Exception) { exception = error }
}

class ThreadSettings(val priority: Int, val threadPolicy: StrictMode.ThreadPolicy?)
