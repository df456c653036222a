// Stand-in for the AppLovin SDK (not served): the native ad view.
package com.applovin.mediation.nativeAds

open class MaxNativeAdView {
    @JvmField
    var refreshes = 0

    companion object {
        /** The posted refresh of the view. */
        @JvmStatic
        fun c(view: MaxNativeAdView) {
            view.refreshes++
        }
    }
}
