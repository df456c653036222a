// Stand-in for an SDK's obfuscated logger.
package T3

import android.util.Log

object b_2 {
    @JvmStatic
    fun f(tag: String, message: String) {
        Log.d(tag, message)
    }
}
