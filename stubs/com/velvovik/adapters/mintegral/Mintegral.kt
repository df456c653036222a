// Stand-in for the mediation SDK's Mintegral adapter parts these files call: bidder state, native agent and native ad wrapper.
package com.velvovik.adapters.mintegral

import android.view.View
import com.mbridge.msdk.mbbid.out.BidResponsed
import com.mbridge.msdk.out.Campaign
import com.velvovik.mediation.AdSize
import com.velvovik.mediation.MediationAd

/** The Mintegral bidder: [u] takes the won bid's token, [w] keeps the response. */
open class d_2 {
    class TokenSlot {
        var token: String? = null
            private set

        fun setBidToken(token: String) { this.token = token }
    }

    var x: Any? = null
    val u = TokenSlot()
    var q: com.velvovik.mediation.bidding.NetworkBid? = null
    var w: BidResponsed? = null
    val events = ArrayList<String>()

    fun onRequestSuccess() { events.add("bid") }
    fun onRequestFailed(message: String, code: Int, retryDelayMs: Int) { events.add("failed: $code $message") }
    fun n(message: String) = onRequestFailed(message, 0, -1)
}

/** The Mintegral native agent: [v] the pending handler, [u] the shown ad, [w] its view. */
open class c_2(placementId: String) : MediationAd(placementId) {
    var v: Any? = null
    var u: b_2? = null
    var w: View? = null
}

/** A Mintegral campaign shown as a native ad. */
open class b_2(val campaign: Campaign, val handler: Any?, val agent: c_2) {
    open fun d(agent: c_2, size: AdSize): View? = null
}
