// Stand-in for Google Mobile Ads' Ad Manager types (banner view, interstitial, request); no network.
package com.google.android.gms.ads.admanager

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.ResponseInfo

class AdManagerAdRequest private constructor(keywords: Set<String>) : AdRequest(keywords) {
    class Builder : AdRequest.Builder() {
        override fun build() = AdManagerAdRequest(keywords)
    }
}

class AdManagerAdView(context: Context) : BaseAdView(context)

abstract class AdManagerInterstitialAdLoadCallback {
    open fun onAdLoaded(ad: AdManagerInterstitialAd) {}
    open fun onAdFailedToLoad(error: com.google.android.gms.ads.LoadAdError) {}
}

class AdManagerInterstitialAd private constructor(val adUnitId: String) {
    val responseInfo = ResponseInfo("interstitial:$adUnitId")
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) {
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

    companion object {
        /**
         * Calls back before returning and ignores the request, unlike Google Mobile Ads, which
         * loads over the network and calls back later.
         */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdManagerAdRequest, callback: AdManagerInterstitialAdLoadCallback) {
            val error = AdRequest.check(adUnitId)
            if (error != null) callback.onAdFailedToLoad(error) else callback.onAdLoaded(AdManagerInterstitialAd(adUnitId))
        }
    }
}
