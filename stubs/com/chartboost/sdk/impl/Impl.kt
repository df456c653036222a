// Stand-in for Chartboost SDK internals (not served): posted tasks that mark themselves run.
package com.chartboost.sdk.impl

open class c_2 {
    @JvmField
    var ran = false

    companion object {
        @JvmStatic
        fun a(task: c_2) {
            task.ran = true
        }
    }
}

open class sb {
    @JvmField
    var ran = false

    companion object {
        @JvmStatic
        fun a(task: sb) {
            task.ran = true
        }
    }
}
