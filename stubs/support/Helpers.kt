// Stand-in for the mediation SDK's small static helpers (invented package support).
package support

import android.util.Log

object Helpers {
    /** The class of that name, or null when it is not on the class path. */
    @JvmStatic
    fun findClass(name: String): Class<*>? = try {
        Class.forName(name)
    } catch (e: ClassNotFoundException) {
        null
    } catch (e: LinkageError) {
        null
    }

    @JvmStatic
    fun logAt(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
    }
}
