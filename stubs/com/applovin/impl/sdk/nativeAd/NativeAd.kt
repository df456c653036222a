// Stand-in for the AppLovin SDK's classes in com.applovin.impl.sdk.nativeAd that these files name: the types they cast to and the posted calls they make, without behaviour (no job runs through them).
package com.applovin.impl.sdk.nativeAd

open class AppLovinNativeAdImpl

open class b_2 {
    companion object {
        @JvmStatic fun c(vararg args: Any?) {}
        @JvmStatic fun e(vararg args: Any?) {}
    }
}

