// Stand-in for the AppLovin SDK (not served): the native ad and the view's click hook.
package com.applovin.mediation.nativeAds

import android.view.View

class MaxNativeAd {
    @JvmField
    var clicks = 0
}

/** The click on a native ad's view: counted on the ad. */
fun MaxNativeAdView.Companion.b(ad: MaxNativeAd, view: View) {
    ad.clicks++
}
