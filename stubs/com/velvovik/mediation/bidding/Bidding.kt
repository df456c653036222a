// Stand-in for the mediation SDK's bidding types (mediation.bidding.*) and its exchange: no network, a request with a signal gets a bid.
package com.velvovik.mediation.bidding

import com.velvovik.internal.bidding.BidRequest
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationData
import org.json.JSONObject

class ChargeNotice(val price: Double, private val win: Boolean) {
    fun isWin() = win
}

/** A bid: the seat's bid object in [bidData], the whole response in [json]. */
class MediationBid(val json: JSONObject, val seatId: String, val bidId: String?, val cur: String, val price: Double, val adm: String?) {
    val bidData: JSONObject get() = json.optJSONArray("seatbid")?.optJSONObject(0)?.optJSONArray("bid")?.optJSONObject(0) ?: JSONObject()

    /** The notice URL named [key] with the auction price filled in. */
    fun getNoticeUrl(key: String, bid: JSONObject, price: Double, flags: Int): String? =
        bid.optString(key).takeIf { it.isNotEmpty() }?.replace("\${AUCTION_PRICE}", price.toString())
}

abstract class MediationBidder(val placementId: String, val adFormat: Int, val data: MediationData) {
    var bidResponse: MediationBid? = null
    var lossMark = 0L
    val events = ArrayList<String>()

    open fun getSignalData(): String? = null
    abstract fun requestBid(request: BidRequest)
    abstract fun createAgent(): MediationAgent
    open fun onBidNotice(notice: ChargeNotice) { events.add(if (notice.isWin()) "won at ${notice.price}" else "lost") }

    fun onRequestSuccess() { events.add("bid: ${bidResponse?.price}") }
    fun onRequestFailed(message: String, code: Int, retryDelayMs: Int) { events.add("bid failed: code $code, $message") }

    /**
     * Posts the OpenRTB request. No network: the exchange bids 1.0 for a request that carries a
     * signal in user.data[0].segment[0] and echoes it back as the ad's signal data.
     */
    fun sendBidRequest(url: String, body: String) {
        val signal = JSONObject(body).optJSONObject("user")?.optJSONArray("data")?.optJSONObject(0)
            ?.optJSONArray("segment")?.optJSONObject(0)?.optString("signal").orEmpty()
        if (signal.isEmpty()) {
            onRequestFailed("No bid", 3, -1)
            return
        }
        val bid = JSONObject().put("price", 1.0).put("burl", "$url&price=\${AUCTION_PRICE}")
        val json = JSONObject().put("id", "1").put("cur", "USD").put("ext", JSONObject().put("signaldata", signal))
            .put("seatbid", org.json.JSONArray().put(JSONObject().put("seat", "yandex").put("bid", org.json.JSONArray().put(bid))))
        bidResponse = MediationBid(json, "yandex", "1", "USD", 1.0, null)
        onRequestSuccess()
    }
}
