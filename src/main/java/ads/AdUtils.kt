package ads

import android.app.Activity
import android.view.ViewGroup
import banners.BannerAds

object AdUtils {
    /** The bar at the bottom of a screen holds that screen's banner. */
    fun setupBar(placement: String, activity: Activity, container: ViewGroup) =
        BannerAds.show(placement, activity, container)
}
