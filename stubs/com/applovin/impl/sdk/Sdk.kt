// Stand-in for AppLovin SDK internals: an ad's fields read from its JSON, and the SDK's settings listener.
package com.applovin.impl.sdk

import com.applovin.impl.tl

class c_2 {
    class a_2(val values: Map<String, Any?>)

    interface b_2 {
        fun a(parameters: a_2)
    }
}

class d_2 {
    var parameters: c_2.a_2? = null

    companion object {
        @JvmStatic
        fun d(target: d_2?, parameters: c_2.a_2) {
            target?.parameters = parameters
        }
    }
}
