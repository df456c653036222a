// Stand-in for the mediation SDK's ad settings: the interstitial interval in seconds.
package config

class AdSettings {
    var interstitialInterval = 0

    companion object {
        @JvmStatic val instance = AdSettings()
    }
}
