package banners

import ads.AdState
import ads.AdType
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.cleversolutions.ads.android.CASBannerView
import com.mileria.hogarlain.Application

object BannerAds {
    /**
     * Puts the SDK's banner for the placement into the container. Without an initialised manager
     * that serves banners, or while ads are not allowed, the container is hidden.
     */
    fun show(placement: String, activity: Activity, container: ViewGroup) {
        val manager = Application.initResult
        if (!AdState.showAllowed || manager == null || !manager.isEnabled(AdType.Banner)) {
            container.visibility = View.GONE
            return
        }
        // Clearing first means repeated calls leave a single banner in the container, not a stack
        // of old ones.
        container.removeAllViews()
        // The placement is set before loadAd, so the request is made for that placement.
        container.addView(CASBannerView(activity, manager).also { it.placement = placement; it.loadAd() })
        container.visibility = View.VISIBLE
    }
}
