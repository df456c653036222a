// Stand-in for the ironSource LevelPlay SDK (not served): the native ad.
package com.ironsource.mediationsdk.ads.nativead

open class LevelPlayNativeAd {
    @JvmField
    var loads = 0

    companion object {
        /** The posted load of the ad. */
        @JvmStatic
        fun c(ad: LevelPlayNativeAd) {
            ad.loads++
        }

        /** The posted load failure of the ad. */
        @JvmStatic
        fun e(ad: LevelPlayNativeAd, error: com.ironsource.mediationsdk.logger.IronSourceError) {}
    }
}
