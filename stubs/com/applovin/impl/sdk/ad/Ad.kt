// Stand-in for AppLovin SDK internals: an ad reading its fields from JSON.
package com.applovin.impl.sdk.ad

import com.applovin.impl.tl

class e_2(val key: String)

object b_2 {
    @JvmStatic
    fun V(ad: e_2?, data: tl?): Any? = if (ad == null || data == null) null else data.json.opt(ad.key)
}
