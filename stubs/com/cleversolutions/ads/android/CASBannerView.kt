// Stand-in for the mediation SDK's banner view: no network, it shows a plain ad box when the manager serves banners.
package com.cleversolutions.ads.android

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.MediationManager
import com.velvovik.internal.impl.BannerContainer

class CASBannerView(context: Context, val manager: MediationManager) : BannerContainer(context) {
    var placement = ""
    var isLoaded = false
        private set

    fun loadAd() {
        removeAllViews()
        isLoaded = manager.isEnabled(AdType.Banner)
        if (!isLoaded) return
        addView(TextView(context).apply {
            text = "Ad"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.DKGRAY)
        }, LayoutParams(LayoutParams.MATCH_PARENT, (50 * resources.displayMetrics.density).toInt()))
    }
}
