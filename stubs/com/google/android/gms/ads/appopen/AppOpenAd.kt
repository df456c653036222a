// Stand-in for Google Mobile Ads' app-open ad; no network, a load answers from the ad unit id.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.ResponseInfo

class AppOpenAd private constructor(val adUnitId: String) {
    val responseInfo = ResponseInfo("appopen:$adUnitId")
    var fullScreenContentCallback: FullScreenContentCallback? = null

    /** The ad covers the screen and the user closes it. */
    fun show(activity: Activity) {
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        fullScreenContentCallback?.onAdImpression()
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

    abstract class AppOpenAdLoadCallback {
        open fun onAdLoaded(ad: AppOpenAd) {}
        open fun onAdFailedToLoad(error: LoadAdError) {}
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) {
            val error = AdRequest.check(adUnitId)
            if (error != null) callback.onAdFailedToLoad(error) else callback.onAdLoaded(AppOpenAd(adUnitId))
        }
    }
}
