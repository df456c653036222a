/*
 * Adapts a loaded Yandex NativeAd to the mediation native-ad views. The create methods supply the
 * media and feedback views, which the layout places in its media and AdChoices containers.
 * registerView later finds these as the first child of those containers and binds them, along with
 * the text and icon views, through a NativeAdViewBinder. destroy detaches the event listener and
 * drops the ad, after which registerView throws.
 */
package com.velvovik.adapters.yandex

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.velvovik.mediation.MediationNativeAd
import com.velvovik.sdk.nativead.AdNativeView
import com.yandex.mobile.ads.nativeads.MediaView
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdView
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder
import kotlin.math.roundToInt

class YandexNativeAd : MediationNativeAd() {

    var nativeAd: NativeAd? = null

    override fun destroy() {
        nativeAd?.setNativeAdEventListener(null)
        nativeAd = null
    }

    override fun createAdChoicesContentView(context: Context): View? {
        // A feedback view exists only when the ad offers feedback. It is sized 15 by 20 dp, for
        // example 45 by 60 pixels at density 3.
        return if (nativeAd?.adAssets?.isFeedbackAvailable == true) {
            ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                val density = context.resources.displayMetrics.density
                layoutParams = FrameLayout.LayoutParams((15f * density).roundToInt(), (20f * density).roundToInt())
            }
        } else null
    }

    override fun createMediaContentView(context: Context): View? {
        // A media view is created only when there is a video or a main image.
        return if (hasVideo || mainImage != null) MediaView(context) else null
    }

    override fun registerView(contentView: AdNativeView) {
        // Registering without a loaded ad, or after destroy, throws UnsupportedOperationException.
        val nativeAd = nativeAd ?: throw UnsupportedOperationException()
        val context = contentView.context

        val nativeView = NativeAdView(context)
        contentView.setContainer(nativeView)
        
        val builder = NativeAdViewBinder.Builder(nativeView)

        builder.setIconView(contentView.iconView)
        builder.setTitleView(contentView.headlineView)
        builder.setDomainView(contentView.storeView)
        builder.setCallToActionView(contentView.callToActionView)
        builder.setPriceView(contentView.priceView)
        builder.setSponsoredView(contentView.advertiserView)
        builder.setAgeView(contentView.adLabelView)
        ((contentView.mediaView?.getChildAt(0)) as? MediaView)?.let {
            builder.setMediaView(it)
        }
        ((contentView.adChoicesView?.getChildAt(0)) as? ImageView)?.let {
            builder.setFeedbackView(it)
        }
        contentView.bodyView?.let {
            // The body view is bound as the warning view when its text equals the ad's warning
            // text, and as the body otherwise.
            if (it.text == nativeAd.adAssets.warning) builder.setWarningView(it)
            else builder.setBodyView(it)
        }
        builder.setReviewCountView(contentView.reviewCountView)
        val viewBinder = builder.build()
        nativeAd.bindNativeAd(viewBinder)

        nativeView.visibility = View.VISIBLE
    }
}
