package rating

import android.content.SharedPreferences

/** Keeps the rating state: how often the app was started and whether the user already rated it. */
object RatingManager {
    private var prefs: SharedPreferences? = null

    /**
     * Both read 0 and false until init has run.
     */
    val launches: Int get() = prefs?.getInt("launches", 0) ?: 0
    val rated: Boolean get() = prefs?.getBoolean("rated", false) ?: false

    fun init(preferences: SharedPreferences) {
        prefs = preferences
        // Counts this start. launches reads prefs, so prefs must be assigned first; e.g. a stored
        // 3 becomes 4.
        preferences.edit().putInt("launches", launches + 1).apply()
    }
}
