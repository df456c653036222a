// Stand-in for Firebase Remote Config: settings are kept, a fetch activates the defaults at once (no network).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        private var interval = 43200L
        fun setMinimumFetchIntervalInSeconds(seconds: Long) = apply { interval = seconds }
        fun build() = FirebaseRemoteConfigSettings(interval)
    }
}

class FirebaseRemoteConfig private constructor() {
    var settings = FirebaseRemoteConfigSettings.Builder().build()
        private set
    var fetchCount = 0
        private set
    private val defaults = HashMap<String, Any>()
    private val active = HashMap<String, Any>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(values: Map<String, Any>): Task<Void?> {
        defaults.putAll(values)
        return Tasks.forResult(null)
    }

    /** Answers true when the fetched values differ from the active ones. */
    fun fetchAndActivate(): Task<Boolean> {
        // Fetches nothing and ignores the fetch interval; the defaults simply become the active
        // values.
        fetchCount++
        val changed = active != defaults
        active.clear()
        active.putAll(defaults)
        return Tasks.forResult(changed)
    }

    /**
     * Sees defaults only after a fetch, unlike Firebase, which reads defaults before any fetch.
     */
    fun getBoolean(key: String) = active[key] as? Boolean ?: false

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }
        @JvmStatic
        fun getInstance() = shared
    }
}
