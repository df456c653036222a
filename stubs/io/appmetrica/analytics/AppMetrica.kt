// Stand-in for the AppMetrica SDK: activation is recorded, nothing is sent.
package io.appmetrica.analytics

import android.content.Context

class AppMetricaConfig private constructor(val apiKey: String) {
    class Builder(private val apiKey: String) {
        fun build() = AppMetricaConfig(apiKey)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}

object AppMetrica {
    var activeConfig: AppMetricaConfig? = null
        private set

    @JvmStatic
    fun activate(context: Context, config: AppMetricaConfig) {
        // Only stores the config; AppMetrica's activate starts sending data.
        activeConfig = config
    }
}
