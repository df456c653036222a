// Stand-in for com.mbridge.msdk.mbbid.out as these files name it: the classes and calls they use, no behaviour.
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
    fun sendLossNotice(vararg args: Any?) { lossNotices++ }
}

