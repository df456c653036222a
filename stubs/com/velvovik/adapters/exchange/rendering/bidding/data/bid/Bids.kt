// Stand-in for the exchange renderer's OpenRTB bid response model: response, seat bids and bids.
package com.velvovik.adapters.exchange.rendering.bidding.data.bid

import com.velvovik.adapters.exchange.configuration.AdConfiguration
import com.velvovik.adapters.exchange.rendering.models.openrtb.bidRequests.BidRequestExt
import com.velvovik.adapters.exchange.rendering.models.openrtb.bidRequests.BidRequestExtMap
import org.json.JSONObject

class Partner(val name: Any?)

class Bid(val rawJson: String) {
    private val json = JSONObject(rawJson)
    val price: Double = json.optDouble("price", 0.0)
    var adm: String? = json.optString("adm").ifEmpty { null }
    val creativeId: String? = json.optString("crid").ifEmpty { null }
    val data: BidRequestExt? = json.optJSONObject("ext")?.let { BidRequestExt.fromJson(it) }

    fun getTouchedPartner(): Partner? = json.optJSONObject("ext")?.optString("partner")?.takeIf { it.isNotEmpty() }?.let { Partner(it) }
}

class SeatBid(val id: String, val bids: List<Bid>) {
    companion object {
        @JvmStatic
        fun create(json: JSONObject?): SeatBid {
            val array = json?.optJSONArray("bid")
            val bids = (0 until (array?.length() ?: 0)).map { Bid(array!!.getJSONObject(it).toString()) }
            return SeatBid(json?.optString("seat").orEmpty(), bids)
        }
    }
}

class BidResponse {
    var hasError = false
    var seatBids = ArrayList<SeatBid>()
    var adConfiguration: AdConfiguration? = null
    var cur = ""
    var bidId = ""
    var nbr = -1
    var ext: BidRequestExtMap = BidRequestExtMap()
    var openRtb: BidRequestExt? = null
    var parseError = ""

    /** The highest-priced bid of all seats. */
    fun getTouchedBid(): Bid? = seatBids.flatMap { it.bids }.maxByOrNull { it.price }
}
