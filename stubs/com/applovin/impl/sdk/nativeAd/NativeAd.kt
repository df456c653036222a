// Stand-in for com.applovin.impl.sdk.nativeAd as these files name it: the classes and calls they use, no behaviour.
package com.applovin.impl.sdk.nativeAd

open class AppLovinNativeAdImpl

open class b_2 {
    companion object {
        @JvmStatic fun c(vararg args: Any?) {}
        @JvmStatic fun e(vararg args: Any?) {}
    }
}

