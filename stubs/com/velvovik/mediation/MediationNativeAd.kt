// Stand-in for the mediation SDK's native ad model: assets filled by an adapter, shown in an AdNativeView.
package com.velvovik.mediation

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.velvovik.sdk.nativead.AdNativeView

open class MediationNativeAd {
    var title: String? = null
    var body: String? = null
    var callToAction: String? = null
    var icon: Drawable? = null
    var iconUri: Uri? = null
    var mainImage: Drawable? = null
    var mainImageUri: Uri? = null
    var starRating: Double? = null
    var advertiser: String? = null
    var store: String? = null
    var price: String? = null
    var adLabel: String? = null
    var hasVideo = false
    var mediaAspectRatio = 0f
    var reviewCount: Int? = null
    var mediaHeight = 0

    open fun destroy() {}
    open fun createAdChoicesContentView(context: Context): View? = null
    open fun createMediaContentView(context: Context): View? =
        mainImage?.let { image -> ImageView(context).also { it.setImageDrawable(image) } }
    open fun registerView(contentView: AdNativeView) {}

    /** Builds the ad's view at the agent's size: assets in their slots, then registered with the network. */
    fun createView(agent: MediationAd, size: AdSize): View {
        val view = AdNativeView(agent.context)
        view.bind(this)
        createMediaContentView(view.context)?.let { view.mediaView.addView(it) }
        createAdChoicesContentView(view.context)?.let { view.adChoicesView.addView(it) }
        view.minimumHeight = size.height
        registerView(view)
        return view
    }
}
