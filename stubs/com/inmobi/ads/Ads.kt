// Stand-in for the InMobi SDK's classes in com.inmobi.ads that these files name: the types they cast to and the posted calls they make, without behaviour (no job runs through them).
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

