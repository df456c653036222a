// Stand-in for com.applovin.impl.sdk.network internals as these files name them: the classes and calls they use, no behaviour.
package com.applovin.impl.sdk.network

open class b_2 {
    companion object {
        @JvmStatic fun f(vararg args: Any?) {}
    }
}

open class d_2

