// Stand-in for the AppLovin SDK's classes in com.applovin.impl.sdk.network that these files name: the types they cast to and the posted calls they make, without behaviour (no job runs through them).
package com.applovin.impl.sdk.network

open class b_2 {
    companion object {
        @JvmStatic fun f(vararg args: Any?) {}
    }
}

open class d_2

