// Stand-in for the mediation SDK's bid request: context, ad size and the OpenRTB request's parts.
package com.velvovik.internal.bidding

import android.content.Context
import com.velvovik.mediation.AdSize
import org.json.JSONStringer
import java.util.UUID

class BidRequest(val context: Context, val adSize: AdSize?) {
    /** Opens the request object. */
    fun d(): JSONStringer = JSONStringer().`object`()

    /** Writes the request id and opens the impression for the placement. */
    fun e(placementId: String, bidFloor: Double?, currency: String?, request: JSONStringer) {
        request.key("id").value(UUID.randomUUID().toString())
            .key("imp").array().`object`().key("id").value("1").key("tagid").value(placementId)
        bidFloor?.let { request.key("bidfloor").value(it).key("bidfloorcur").value(currency ?: "USD") }
    }

    /** Opens the app object; the caller closes it. */
    fun c(name: String, storeUrl: String, request: JSONStringer) {
        request.key("app").`object`().key("bundle").value(context.packageName)
        if (name.isNotEmpty()) request.key("name").value(name)
        if (storeUrl.isNotEmpty()) request.key("storeurl").value(storeUrl)
    }

    /** Writes the device and opens the user object; the caller closes it. */
    fun f(request: JSONStringer) {
        request.key("device").`object`().key("os").value("android").endObject()
            .key("user").`object`()
    }
}
