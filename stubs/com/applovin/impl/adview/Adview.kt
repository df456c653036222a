// Stand-in for com.applovin.impl.adview internals as these files name them: the classes and calls they use, no behaviour.
package com.applovin.impl.adview

open class a_2 {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
        @JvmStatic fun n(vararg args: Any?) {}
        @JvmStatic fun o(vararg args: Any?) {}
        @JvmStatic fun t(vararg args: Any?) {}
    }
}

