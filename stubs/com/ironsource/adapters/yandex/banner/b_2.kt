// Stand-in for ironSource's Yandex adapter internals (not served): posted ad loads that count themselves.
package com.ironsource.adapters.yandex.banner

open class b_2 {
    @JvmField
    var loads = 0

    companion object {
        @JvmStatic
        fun c(adapter: b_2) {
            adapter.loads++
        }
    }
}
