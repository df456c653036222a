// Stand-in for Google Mobile Ads' native ads (ad, views, loader); no network, a load answers from the ad unit id.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo

class NativeAd(
    val headline: String?,
    val body: String?,
    val callToAction: String?,
    val icon: Image?,
    val images: List<Image>,
    val mediaContent: MediaContent?,
    val starRating: Double?,
    val advertiser: String?,
    val store: String?,
    val price: String?,
    val responseInfo: ResponseInfo?,
) {
    var onPaidEventListener: OnPaidEventListener? = null
        private set
    var destroyed = false
        private set

    @JvmName("setPaidListener")
    fun setOnPaidEventListener(listener: OnPaidEventListener?) { onPaidEventListener = listener }
    fun destroy() { destroyed = true }

    class Image(val drawable: Drawable?, val uri: Uri?)

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

class AdChoicesView(context: Context) : FrameLayout(context)

class MediaView(context: Context) : FrameLayout(context) {
    var mediaContent: MediaContent? = null
}

class NativeAdView(context: Context) : FrameLayout(context) {
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var advertiserView: View? = null
    var storeView: View? = null
    var priceView: View? = null
    var starRatingView: View? = null
    var adChoicesView: AdChoicesView? = null
    var mediaView: MediaView? = null
    var imageView: ImageView? = null
    var nativeAd: NativeAd? = null
        private set

    /**
     * Only stores the ad, unlike Google Mobile Ads, whose view also registers its asset views for
     * clicks and impressions.
     */
    @JvmName("registerAd")
    fun setNativeAd(ad: NativeAd?) { nativeAd = ad }
}

/** Loads native ads: an ad whose text names its unit, or an invalid-request failure. */
class AdLoader private constructor(private val adUnitId: String, private val listener: NativeAd.OnNativeAdLoadedListener?, private val adListener: AdListener?) {
    /**
     * Calls back before returning with fixed text, a 4.5 rating and no images, and ignores the
     * request, unlike Google Mobile Ads, which loads over the network and calls back later.
     */
    fun loadAd(request: AdRequest) {
        val error = AdRequest.check(adUnitId)
        if (error != null) {
            adListener?.onAdFailedToLoad(error)
            return
        }
        listener?.onNativeAdLoaded(NativeAd("Ad $adUnitId", "Native ad for $adUnitId", "Open", null, emptyList(),
            null, 4.5, "Advertiser", "Store", "Free", ResponseInfo("native:$adUnitId")))
        adListener?.onAdLoaded()
    }

    class Builder(context: Context, private val adUnitId: String) {
        private var listener: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { this.listener = listener }
        fun withAdListener(listener: AdListener) = apply { adListener = listener }
        fun build() = AdLoader(adUnitId, listener, adListener)
    }
}
