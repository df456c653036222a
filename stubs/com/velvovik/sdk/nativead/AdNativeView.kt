// Stand-in for the mediation SDK's native ad layout: one slot per asset and a container the network wraps it in.
package com.velvovik.sdk.nativead

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.velvovik.mediation.MediationNativeAd

class AdNativeView(context: Context) : FrameLayout(context) {
    private val content = LinearLayout(context).also { it.orientation = LinearLayout.VERTICAL }
    val iconView = ImageView(context)
    val headlineView = TextView(context)
    val bodyView = TextView(context)
    val callToActionView = TextView(context)
    val advertiserView = TextView(context)
    val storeView = TextView(context)
    val priceView = TextView(context)
    val adLabelView = TextView(context)
    val reviewCountView = TextView(context)
    val starRatingView = RatingBar(context)
    val mediaView = FrameLayout(context)
    val adChoicesView = FrameLayout(context)
    var container: View? = null
        private set

    init {
        listOf(adChoicesView, adLabelView, iconView, headlineView, bodyView, mediaView, advertiserView, storeView,
            priceView, starRatingView, reviewCountView, callToActionView).forEach { content.addView(it) }
        addView(content)
    }

    fun bind(ad: MediationNativeAd) {
        headlineView.text = ad.title
        bodyView.text = ad.body
        callToActionView.text = ad.callToAction
        advertiserView.text = ad.advertiser
        storeView.text = ad.store
        priceView.text = ad.price
        adLabelView.text = ad.adLabel
        reviewCountView.text = ad.reviewCount?.toString()
        ad.starRating?.let { starRatingView.rating = it.toFloat() }
        iconView.setImageDrawable(ad.icon)
    }

    /** The network's own ad view takes the place of this layout's content and holds it. */
    fun setContainer(view: View) {
        removeView(content)
        if (view is FrameLayout) view.addView(content)
        addView(view)
        container = view
    }
}
