// Stand-in for the Yandex Mobile Ads SDK's banner: no network, a load answers from the ad unit id and bidding data.
package com.yandex.mobile.ads.banner

import android.content.Context
import android.widget.FrameLayout
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

class BannerAdSize private constructor(val width: Int, val height: Int, val inline: Boolean) {
    companion object {
        @JvmStatic fun inlineSize(context: Context, width: Int, maxHeight: Int) = BannerAdSize(width, maxHeight, true)
        @JvmStatic fun fixedSize(context: Context, width: Int, height: Int) = BannerAdSize(width, height, false)
    }
}

interface BannerAdEventListener {
    fun onAdLoaded()
    fun onAdFailedToLoad(adRequestError: AdRequestError)
    fun onAdClicked()
    fun onLeftApplication()
    fun onReturnedToApplication()
    fun onImpression(impressionData: ImpressionData?)
}

class BannerAdView(context: Context) : FrameLayout(context) {
    private var adUnitId = ""
    private var adSize: BannerAdSize? = null
    private var listener: BannerAdEventListener? = null
    var destroyed = false
        private set

    fun setAdUnitId(id: String) { adUnitId = id }
    fun setAdSize(size: BannerAdSize) { adSize = size }
    fun setBannerAdEventListener(listener: BannerAdEventListener?) { this.listener = listener }
    fun destroy() { destroyed = true }

    /** Code 2 (invalid request) without an ad unit or size or with empty bidding data, else loaded. */
    fun loadAd(request: AdRequest) {
        // Here a load needs a listener and answers before returning; the SDK loads regardless and
        // answers later.
        val listener = listener ?: return
        if (adUnitId.isBlank() || adSize == null || request.biddingData?.isEmpty() == true) {
            listener.onAdFailedToLoad(AdRequestError(2, "Invalid request"))
        } else {
            listener.onAdLoaded()
        }
    }
}
