// Stand-in for the Yandex Mobile Ads SDK's common types: requests, errors, impression data and bidder tokens (no network).
package com.yandex.mobile.ads.common

import android.content.Context
import com.yandex.mobile.ads.banner.BannerAdSize

class AdRequestError(val code: Int, val description: String)

class ImpressionData(val rawData: String)

class AdRequest private constructor(val biddingData: String?, val parameters: Map<String, String>) {
    class Builder {
        private var biddingData: String? = null
        private var parameters: Map<String, String> = emptyMap()
        fun setBiddingData(data: String) = apply { biddingData = data }
        fun setParameters(values: Map<String, String>) = apply { parameters = values }
        fun build() = AdRequest(biddingData, parameters)
    }
}

class AdRequestConfiguration private constructor(val adUnitId: String, val biddingData: String?, val parameters: Map<String, String>) {
    class Builder(private val adUnitId: String) {
        private var biddingData: String? = null
        private var parameters: Map<String, String> = emptyMap()
        fun setBiddingData(data: String) = apply { biddingData = data }
        fun setParameters(values: Map<String, String>) = apply { parameters = values }
        fun build() = AdRequestConfiguration(adUnitId, biddingData, parameters)
    }
}

enum class AdType { BANNER, INTERSTITIAL, REWARDED, NATIVE, APP_OPEN_AD, UNKNOWN }

class BidderTokenRequestConfiguration private constructor(val adType: AdType, val bannerAdSize: BannerAdSize?) {
    class Builder(private val adType: AdType) {
        private var size: BannerAdSize? = null
        /**
         * Parameters are dropped here, unlike the Yandex builder, which keeps them.
         */
        fun setParameters(values: Map<String, String>) = this
        fun setBannerAdSize(size: BannerAdSize) = apply { this.size = size }
        fun build() = BidderTokenRequestConfiguration(adType, size)
    }
}

object BidderTokenLoader {
    /** The token names the format (and banner size); a format the SDK can't bid on fails. */
    @JvmStatic
    fun loadBidderToken(context: Context, configuration: BidderTokenRequestConfiguration, listener: BidderTokenLoadListener) {
        if (configuration.adType == AdType.UNKNOWN) {
            listener.onBidderTokenFailedToLoad("Unsupported ad type")
            return
        }
        // Here the token is plain text naming the format and size, unlike the SDK's opaque token.
        val size = configuration.bannerAdSize?.let { ":${it.width}x${it.height}" } ?: ""
        listener.onBidderTokenLoaded("token:${configuration.adType.name.lowercase()}$size")
    }
}
