// Stand-in for Google Mobile Ads (com.google.android.gms.ads): requests, errors, sizes and listeners; no network.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.drawable.Drawable

open class AdError(val code: Int, val message: String, val domain: String = "com.google.android.gms.ads")

class LoadAdError(code: Int, message: String) : AdError(code, message)

class ResponseInfo(val responseId: String?)

class AdValue(val precisionType: Int, val currencyCode: String, val valueMicros: Long)

fun interface OnPaidEventListener {
    fun onPaidEvent(value: AdValue)
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(reward: com.google.android.gms.ads.rewarded.RewardItem)
}

open class AdRequest protected constructor(val keywords: Set<String>) {
    open class Builder {
        protected val keywords = LinkedHashSet<String>()
        fun addKeyword(keyword: String) = apply { keywords.add(keyword) }
        open fun build() = AdRequest(keywords)
    }

    companion object {
        const val ERROR_CODE_INTERNAL_ERROR = 0
        const val ERROR_CODE_INVALID_REQUEST = 1
        const val ERROR_CODE_NETWORK_ERROR = 2
        const val ERROR_CODE_NO_FILL = 3

        /** Ad unit ids are "<publisher>/<unit>": a load without one is an invalid request. */
        internal fun check(adUnitId: String?): LoadAdError? =
            if (adUnitId.isNullOrBlank() || !adUnitId.contains('/')) LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id") else null
    }
}

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdClicked() {}
    open fun onAdOpened() {}
    open fun onAdClosed() {}
    open fun onAdImpression() {}
}

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdClicked() {}
    open fun onAdImpression() {}
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val BANNER = AdSize(320, 50)
        @JvmField val LEADERBOARD = AdSize(728, 90)
        @JvmField val MEDIUM_RECTANGLE = AdSize(300, 250)

        /**
         * Ignores the context, unlike Google Mobile Ads, which sizes by the device's screen:
         * height is 15% of width held within 50 to 90, so width 400 gives 60.
         */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) =
            AdSize(width, maxOf(50, minOf(90, width * 15 / 100)))

        @JvmStatic
        fun getInlineAdaptiveBannerAdSize(width: Int, maxHeight: Int) = AdSize(width, maxHeight)
    }
}

class MediaContent(val aspectRatio: Float, private val video: Boolean, val mainImage: Drawable?) {
    fun hasVideoContent() = video
}

/** A banner view; a load reports to its listener at once. */
open class BaseAdView(context: Context) : android.widget.FrameLayout(context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    var onPaidEventListener: OnPaidEventListener? = null
    var adSize: AdSize? = null
        private set
    var destroyed = false
        private set
    var paused = false
        private set

    @JvmName("setSize")
    fun setAdSize(size: AdSize) { adSize = size }

    /**
     * Never fetches an ad, unlike Google Mobile Ads, which requests over the network and calls
     * back later.
     */
    fun loadAd(request: AdRequest) {
        val error = AdRequest.check(adUnitId) ?: if (adSize == null) LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Ad size not set") else null
        if (error != null) adListener?.onAdFailedToLoad(error) else adListener?.onAdLoaded()
    }

    fun pause() { paused = true }
    fun resume() { paused = false }
    fun destroy() { destroyed = true }
}

class AdView(context: Context) : BaseAdView(context)
