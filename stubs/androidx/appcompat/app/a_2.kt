// Stand-in for the mediation SDK's format-usage record under an obfuscated appcompat name (no public counterpart).
package androidx.appcompat.app

import android.content.Context
import android.content.SharedPreferences

object a_2 {
    /** The SDK's own preferences. */
    @JvmStatic
    fun n0(context: Context): SharedPreferences = context.getSharedPreferences("cas_state", Context.MODE_PRIVATE)

    /** Marks the ad format (1 banner, 2 interstitial, 4 rewarded, 8 native, 64 app-open) as used. */
    @JvmStatic
    fun m0(prefs: SharedPreferences, format: Int) {
        prefs.edit().putInt("formats", prefs.getInt("formats", 0) or format).apply()
    }
}
