// Stand-in for the mediation SDK's AdMob adapter parts that these files call: its interstitial and native agents, request and error helpers.
package com.velvovik.adapters.admob

import ads.AdType
import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.nativead.AdLoader
import com.velvovik.mediation.MediationAgent

/** Request, revenue and error helpers shared by the AdMob agents. */
object AdMobAdUtils {
    @JvmStatic
    fun newRequest(agent: MediationAgent) = AdManagerAdRequest.Builder().also { it.addKeyword(agent.placementId) }

    @JvmStatic
    fun reportRevenue(agent: MediationAgent, value: AdValue) = agent.onAdRevenuePaid(value.valueMicros / 1_000_000.0, value.precisionType)

    /** Google's codes: 1 invalid request and 3 no fill map to the SDK's 6 and 3, 2 network to 2, others to 0. */
    @JvmStatic
    fun reportLoadError(agent: MediationAgent, error: LoadAdError) = agent.onAdFailedToLoad(error.message, when (error.code) {
        AdRequest.ERROR_CODE_INVALID_REQUEST -> 6
        AdRequest.ERROR_CODE_NETWORK_ERROR -> 2
        AdRequest.ERROR_CODE_NO_FILL -> 3
        else -> 0
    })
}

/** Ad Manager interstitial agent. */
class AdManagerInterstitialAgent(placementId: String) : MediationAgent(placementId) {
    var interstitialAd: AdManagerInterstitialAd? = null

    override fun getAdType() = AdType.Interstitial

    override fun requestAd() = AdManagerInterstitialAd.load(context, placementId, AdMobAdUtils.newRequest(this).build(), AdManagerInterstitialLoadCallback(this))

    override fun showAd(activity: Activity) {
        val ad = interstitialAd ?: throw IllegalStateException("Ad not ready")
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() = onAdShown()
            override fun onAdDismissedFullScreenContent() = onAdClosed()
        }
        ad.show(activity)
    }
}

/** Native agent: the loaded ad comes back through AdMobNativeListener. */
class AdMobNativeAgent(placementId: String) : MediationAgent(placementId) {
    override fun getAdType() = AdType.Native

    override fun requestAd() {
        val listener = AdMobNativeListener(this)
        AdLoader.Builder(context, placementId).forNativeAd(listener).withAdListener(listener).build()
            .loadAd(AdMobAdUtils.newRequest(this).build())
    }
}
