package rating

import android.content.SharedPreferences

/** Keeps whether the user has answered the rating dialog for good. */
object RatingManager {
    private const val KEY_DONE = "rating_done"
    private var preferences: SharedPreferences? = null

    fun init(preferences: SharedPreferences) {
        this.preferences = preferences
    }

    /** False once the user rated the app or declined. */
    val shouldAsk: Boolean
        get() = preferences?.getBoolean(KEY_DONE, false) != true

    fun markDone() {
        preferences?.edit()?.putBoolean(KEY_DONE, true)?.apply()
    }
}
