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
    }
}
