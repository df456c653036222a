// Stand-in for AppLovin SDK internals (not served): posted tasks that mark themselves run.
package com.applovin.impl.sdk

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
