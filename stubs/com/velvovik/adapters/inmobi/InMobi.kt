// Stand-in for the mediation SDK's InMobi adapter parts these files call: the bidder's state and its error-code mapping.
package com.velvovik.adapters.inmobi

import com.inmobi.ads.InMobiAdRequestStatus
import com.velvovik.mediation.bidding.NetworkBid

open class InMobiBidder {
    var loader: Any? = null
    var sourceName = ""
    var bid: NetworkBid? = null
    val events = ArrayList<String>()

    fun onRequestSuccess() { events.add("bid") }
    fun onRequestFailed(message: String, code: Int, retryDelayMs: Int) { events.add("failed: $code $message") }
    fun onLoadFailed(message: String) = onRequestFailed(message, 0, -1)
}

object InMobiErrors {
    /** InMobi's status to the SDK's error code: no message is no fill (3), else internal (0). */
    @JvmStatic
    fun errorCode(status: InMobiAdRequestStatus): Int = if (status.getMessage().isNullOrEmpty()) 3 else 0
}
