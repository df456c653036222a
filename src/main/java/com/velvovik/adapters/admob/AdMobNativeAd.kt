/*
 * Wraps a loaded Google native ad for the mediation layer. registerView copies the asset views of
 * an AdNativeView into a new NativeAdView container and binds the ad, taking the AdChoices and
 * media views as the first children of their holders. The create methods build those AdChoices and
 * media views. destroy releases the ad and clears nativeAd, after which registerView throws.
 */
package com.velvovik.adapters.admob

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.velvovik.mediation.MediationNativeAd
import com.velvovik.sdk.nativead.AdNativeView
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import util.Numbers

class AdMobNativeAd : MediationNativeAd() {

    var nativeAd: NativeAd? = null

    override fun destroy() {
        nativeAd?.destroy()
        nativeAd = null
    }

    override fun registerView(view: AdNativeView) {
        // Throws UnsupportedOperationException when no ad is held, for example after destroy.
        // After that, each asset view that is present is assigned and absent ones are left unset.
        val nativeView = nativeAd?.let { NativeAdView(view.context) }
            ?: throw UnsupportedOperationException()
        view.setContainer(nativeView)

        view.headlineView?.let { nativeView.headlineView = it }
        view.bodyView?.let { nativeView.bodyView = it }
        view.callToActionView?.let { nativeView.callToActionView = it }
        view.iconView?.let { nativeView.iconView = it }
        view.advertiserView?.let { nativeView.advertiserView = it }
        view.storeView?.let { nativeView.storeView = it }
        view.priceView?.let { nativeView.priceView = it }
        view.starRatingView?.let { nativeView.starRatingView = it }

        ((view.adChoicesView?.getChildAt(0) as? AdChoicesView)?.let {
            nativeView.adChoicesView = it
        })

        (view.mediaView?.getChildAt(0)?.let {
            when (it) {
                is MediaView -> nativeView.mediaView = it
                is ImageView -> nativeView.imageView = it
                else -> {}
            }
        })
        nativeView.setNativeAd(nativeAd)
    }

    // AdChoices icon is 20dp square
    override fun createAdChoicesContentView(context: Context): View = AdChoicesView(context)
            .also { view ->
                val size = Numbers.round(context.resources.displayMetrics.density * 20.0f)
                // The 20dp side is scaled by display density, so at density 2.0 the view is 40 by
                // 40 pixels.
                view.layoutParams = FrameLayout.LayoutParams(size, size)
            }

    override fun createMediaContentView(context: Context): View? {
        val content = nativeAd?.mediaContent
        // Falls back to the base class view when there is no media content; otherwise it returns a
        // MediaView that already carries the content.
        return if (content == null) super.createMediaContentView(context)
        else MediaView(context).also { it.mediaContent = content }
    }
}
