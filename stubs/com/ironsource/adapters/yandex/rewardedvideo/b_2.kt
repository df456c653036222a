// Stand-in for ironSource's Yandex rewarded adapter internals (not served): a posted ad load that counts itself.
package com.ironsource.adapters.yandex.rewardedvideo

open class b_2 {
    @JvmField
    var loads = 0

    companion object {
        @JvmStatic
        fun b(adapter: b_2) {
            adapter.loads++
        }

        /** The posted load of a Yandex rewarded ad through its loader. */
        @JvmStatic
        fun c(loader: com.yandex.mobile.ads.rewarded.RewardedAdLoader, configuration: com.yandex.mobile.ads.common.AdRequestConfiguration) {
            loader.loadAd(configuration)
        }
    }
}
