// Stand-in for the mediation SDK's utils: logging, errors, safe calls and the per-manager config it reads.
package utils

import ads.AdError
import android.content.Context
import android.util.Log

object SdkUtils {
    fun log(priority: Int, tag: String, message: String) = Log.println(priority, "CAS.AI", "$tag: $message")

    fun createError(code: Int) = AdError(code)

    fun <T> callSafely(block: () -> T): T? = try {
        block()
    } catch (e: Throwable) {
        null
    }
}

/** A manager's settings as saved by the SDK. */
class AdConfig(val appOpenId: String?)

object ConfigReader {
    /** Settings saved under [key] in the SDK's preferences. */
    fun findConfig(context: Context, key: String?): AdConfig? {
        if (key == null) return null
        val prefs = context.getSharedPreferences("cas_config", Context.MODE_PRIVATE)
        return prefs.getString("$key.appOpenId", null)?.let { AdConfig(it) }
    }

    /** Settings bundled with the app as a raw resource named after [key]. */
    fun findConfigFallback(context: Context, key: String?): AdConfig? {
        if (key == null) return null
        val id = context.resources.getIdentifier(key, "raw", context.packageName)
        if (id == 0) return null
        val json = context.resources.openRawResource(id).bufferedReader().use { it.readText() }
        return AdConfig(org.json.JSONObject(json).optString("appOpenId").ifEmpty { null })
    }
}
