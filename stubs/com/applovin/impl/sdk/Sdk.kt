// Stand-in for AppLovin SDK internals: an ad's fields read from its JSON, the SDK's settings listener, and posted tasks.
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

/** Posted tasks that mark themselves run. */
open class b_2 {
    @JvmField
    var ran = false

    companion object {
        @JvmStatic
        fun a(task: b_2) {
            task.ran = true
        }
    }
}

open class f_2 {
    @JvmField
    var ran = false

    companion object {
        @JvmStatic
        fun a(task: f_2) {
            task.ran = true
        }
    }
}

open class k_2 {
    @JvmField
    var ran = false

    companion object {
        @JvmStatic
        fun b(task: k_2) {
            task.ran = true
        }
    }
}
