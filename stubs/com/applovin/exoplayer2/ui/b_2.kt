// Stand-in for the AppLovin SDK's bundled player UI internals (not served): a posted progress update.
package com.applovin.exoplayer2.ui

open class b_2 {
    @JvmField
    var updates = 0

    companion object {
        @JvmStatic
        fun b(view: b_2) {
            view.updates++
        }
    }
}
