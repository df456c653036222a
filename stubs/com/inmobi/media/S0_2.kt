// Stand-in for an InMobi SDK internal callback helper: hands the result to the callback.
package com.inmobi.media

object S0_2 {
    @JvmStatic
    fun a(callback: (Any?) -> Unit, result: Any?) = callback(result)
}
