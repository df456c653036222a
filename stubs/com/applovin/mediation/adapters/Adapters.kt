// Stand-in for com.applovin.mediation.adapters as these files name it: the classes and calls they use, no behaviour.
package com.applovin.mediation.adapters

open class AppLovinAdapterAdViewListener {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

