// Stand-in for the AppLovin SDK's classes in com.applovin.impl.mediation that these files name: the types they cast to and the posted calls they make, without behaviour (no job runs through them).
package com.applovin.impl.mediation

open class v_2 {
    companion object {
        @JvmStatic fun u(vararg args: Any?) {}
    }
}

