// Stand-in for obfuscated helpers under an appcompat name (no public counterpart): a serializer-library helper that
// wraps a serializer so that it accepts null, and the mediation SDK's format-usage record.
package androidx.appcompat.app

import android.content.Context
import android.content.SharedPreferences

object a_2 {
    class Nullable(val serializer: Any)

    @JvmStatic
    fun I(serializer: Any): Any = serializer as? Nullable ?: Nullable(serializer)

    /** The SDK's own preferences. */
    @JvmStatic
    fun n0(context: Context): SharedPreferences = context.getSharedPreferences("cas_state", Context.MODE_PRIVATE)

    /** Marks the ad format (1 banner, 2 interstitial, 4 rewarded, 8 native, 64 app-open) as used. */
    @JvmStatic
    fun m0(prefs: SharedPreferences, format: Int) {
        prefs.edit().putInt("formats", prefs.getInt("formats", 0) or format).apply()
    }
}
