// Stand-in for the AppLovin SDK's classes in com.applovin.impl.adview that these files name: the types they cast to and the posted calls they make, without behaviour (no job runs through them).
package com.applovin.impl.adview

open class a_2 {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
        @JvmStatic fun n(vararg args: Any?) {}
        @JvmStatic fun o(vararg args: Any?) {}
        @JvmStatic fun t(vararg args: Any?) {}
    }
}

