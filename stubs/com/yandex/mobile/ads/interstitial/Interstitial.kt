// Stand-in for the Yandex Mobile Ads SDK's interstitial loader: no network, a load answers from the ad unit id.
package com.yandex.mobile.ads.interstitial

import android.content.Context
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError

class InterstitialAd(val adUnitId: String)

interface InterstitialAdLoadListener {
    fun onAdLoaded(ad: InterstitialAd)
    fun onAdFailedToLoad(error: AdRequestError)
}

class InterstitialAdLoader(context: Context) {
    private var listener: InterstitialAdLoadListener? = null

    fun setAdLoadListener(listener: InterstitialAdLoadListener?) { this.listener = listener }

    /**
     * Answers synchronously here, unlike the SDK.
     */
    fun loadAd(configuration: AdRequestConfiguration) {
        val listener = listener ?: return
        if (configuration.adUnitId.isBlank()) listener.onAdFailedToLoad(AdRequestError(2, "Invalid request"))
        else listener.onAdLoaded(InterstitialAd(configuration.adUnitId))
    }
}
