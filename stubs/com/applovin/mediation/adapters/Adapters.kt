// Stand-in for the AppLovin SDK's classes in com.applovin.mediation.adapters that these files name: the types they cast to and the posted calls they make, without behaviour (no job runs through them).
package com.applovin.mediation.adapters

open class AppLovinAdapterAdViewListener {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

