// Stand-in for the Yandex Mobile Ads SDK's rewarded loader: no network, a load answers from the ad unit id.
package com.yandex.mobile.ads.rewarded

import android.content.Context
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError

class RewardedAd(val adUnitId: String)

interface RewardedAdLoadListener {
    fun onAdLoaded(ad: RewardedAd)
    fun onAdFailedToLoad(error: AdRequestError)
}

class RewardedAdLoader(context: Context) {
    private var listener: RewardedAdLoadListener? = null

    fun setAdLoadListener(listener: RewardedAdLoadListener?) { this.listener = listener }

    /**
     * Answers synchronously here, unlike the SDK.
     */
    fun loadAd(configuration: AdRequestConfiguration) {
        val listener = listener ?: return
        if (configuration.adUnitId.isBlank()) listener.onAdFailedToLoad(AdRequestError(2, "Invalid request"))
        else listener.onAdLoaded(RewardedAd(configuration.adUnitId))
    }
}
