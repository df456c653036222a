// Stand-in for the Mintegral SDK's classes in com.mbridge.msdk.mbbid.out that these files name: the types they cast to and the posted calls they make, without behaviour (no job runs through them).
package com.mbridge.msdk.mbbid.out

open class BidLossCode {
    companion object {
        @JvmStatic fun bidPriceNotHighest(vararg args: Any?) {}
    }
}

open class BidResponsed(private val bidId: String, private val cur: String, private val price: String?, private val bidToken: String?) {
    var lossNotices = 0
        private set

    fun getBidId() = bidId
    fun getCur() = cur
    fun getPrice() = price
    fun getBidToken() = bidToken
    /**
     * This stub only counts calls, unlike Mintegral's, which reports the loss to the network.
     */
    fun sendLossNotice(vararg args: Any?) { lossNotices++ }
}

