// Stand-in for the mediation SDK's public API (com.cleversolutions.ads): ad types, the manager, its init result and listener.
package com.cleversolutions.ads

enum class AdType { Banner, Interstitial, Rewarded, Native, AppOpen }

interface MediationManager {
    fun isEnabled(type: AdType): Boolean
}

/** What the SDK hands its init listener: an error message (null on success) and the built manager. */
class InitResult(val error: String?, val manager: MediationManager)

fun interface InitListener {
    fun initialize(result: InitResult)
}
