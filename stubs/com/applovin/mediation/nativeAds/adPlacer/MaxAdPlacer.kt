// Stand-in for the AppLovin SDK (not served): the native ad placer.
package com.applovin.mediation.nativeAds.adPlacer

open class MaxAdPlacer {
    @JvmField
    var loads = 0

    companion object {
        /** The posted load of the next ad. */
        @JvmStatic
        fun c(placer: MaxAdPlacer) {
            placer.loads++
        }
    }
}
