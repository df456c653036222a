// Stand-in for com.applovin.impl.mediation as these files name it: the classes and calls they use, no behaviour.
package com.applovin.impl.mediation

open class v_2 {
    companion object {
        @JvmStatic fun u(vararg args: Any?) {}
    }
}

