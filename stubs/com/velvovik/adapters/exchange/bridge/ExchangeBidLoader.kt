// Stand-in for the mediation SDK's exchange bid loader: keeps the won bid and records the outcome.
package com.velvovik.adapters.exchange.bridge

import com.velvovik.adapters.exchange.configuration.AdConfiguration
import com.velvovik.adapters.exchange.rendering.bidding.data.bid.BidResponse
import com.velvovik.mediation.bidding.MediationBid

open class ExchangeBidLoader(var adConfiguration: AdConfiguration? = null) {
    var bidResponse: BidResponse? = null
    var mediationBid: MediationBid? = null
    var networkName = ""
    var creativeId: String? = null
        private set
    val events = ArrayList<String>()

    fun setCreativeIdentifier(id: String?) { creativeId = id }
    fun onRequestSuccess() { events.add("bid") }
    fun onRequestFailed(message: String?, code: Int, retryDelayMs: Int) { events.add("failed: $code $message") }
}
