// Stand-in for com.inmobi.ads as these files name it: the classes and calls they use, no behaviour.
package com.inmobi.ads

open class AdMetaInfo(private val bid: Double, private val bidInfo: org.json.JSONObject) {
    fun getBid() = bid
    fun getBidInfo() = bidInfo
}

open class InMobiAdRequestStatus(private val message: String?) {
    fun getMessage() = message
}

open class InMobiAudio {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class InMobiBanner {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

