// Stand-in for a Chartboost SDK internal callback helper: hands the result to the callback.
package com.chartboost.sdk.impl

object w1_2 {
    @JvmStatic
    fun a(callback: (Any?) -> Unit, result: Any?) = callback(result)
}
