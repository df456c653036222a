/*
 * Routes the results of one network request to one of four targets, chosen by an integer mode.
 * Mode 0 parses an OpenRTB-style bid response for a BidRequestContext and hands the touched bid to
 * its ExchangeBidLoader. Mode 1 passes the body to a ResourceLoader. Mode 2 finishes a win
 * notification by filling the bid's markup. Any other mode forwards the original URL and content
 * type to an MraidNetworkCallback. All three callbacks switch on the same mode, so the success and
 * failure paths for a mode reach the same kind of target, and target must hold that type before
 * any callback runs.
 */
package com.velvovik.adapters.exchange.rendering.bidding.loader

import com.velvovik.adapters.exchange.configuration.AdConfiguration
import com.velvovik.adapters.exchange.ExchangeSettings
import com.velvovik.adapters.exchange.bridge.ExchangeBidLoader
import com.velvovik.adapters.exchange.rendering.bidding.data.bid.Bid
import com.velvovik.adapters.exchange.rendering.bidding.data.bid.BidResponse
import com.velvovik.adapters.exchange.rendering.bidding.data.bid.SeatBid
import com.velvovik.adapters.exchange.rendering.loading.ResourceLoader
import com.velvovik.adapters.exchange.rendering.models.openrtb.bidRequests.BidRequestExt
import com.velvovik.adapters.exchange.rendering.models.openrtb.bidRequests.BidRequestExtMap
import com.velvovik.adapters.exchange.rendering.mraid.methods.network.MraidNetworkCallback
import com.velvovik.adapters.exchange.rendering.networking.NetworkCallback
import com.velvovik.adapters.exchange.rendering.networking.NetworkResponse
import com.velvovik.mediation.bidding.MediationBid

import events.WinNotifier
import logging.ScriptLogger
import requests.BidRequestContext

import org.json.JSONException
import org.json.JSONObject

/**
 * Because target is an untyped var, it can be set after construction; a wrong type shows up only
 * as a ClassCastException in a callback. The default mode 3 falls into the else branches.
 */
class CallbackDispatcher(
    var target: Any? = null,
    val mode: Int = 3
) : NetworkCallback {

    override fun onResponse(response: NetworkResponse?) {
        when (mode) {
            0 -> {
                // The loading flag is cleared before any parsing, so every return below leaves it
                // false.
                val context = target as BidRequestContext
                context.isLoading.set(false)

                // Modes 0, 1 and 2 dereference the response with !!, so a null response throws
                // here. Only the default mode checks for null.
                val jsonString = response!!.body
                val config = context.configuration as AdConfiguration

                // The result starts with no error and an empty seat list, so a parse failure
                // partway through still leaves a consistent object.
                val result = BidResponse()
                result.hasError = false
                result.seatBids = ArrayList()
                result.adConfiguration = config
                try {
                    val dict = JSONObject(jsonString)
                    result.cur = dict.optString("cur")
                    result.bidId = dict.optString("bidid")
                    // When nbr is absent it becomes -1, which later selects the plain "No bid"
                    // message.
                    result.nbr = dict.optInt("nbr", -1)
                    var openRtb: BidRequestExt? = null
                    // Ext keys are copied as raw JSON values, so later lookups such as tmaxrequest
                    // must cast them.
                    if (dict.has("ext")) {
                        result.ext = BidRequestExtMap()
                        val extDict = dict.optJSONObject("ext")
                        val ext = result.ext
                        if (extDict != null) {
                            val keys = extDict.keys()
                            while (keys.hasNext()) {
                                val key = keys.next()
                                ext.map.put(key, extDict.opt(key))
                            }
                        }
                        openRtb = if (extDict != null) {
                            BidRequestExt.fromJson(extDict)
                        } else null
                    }
                    val seatBidsDicts = dict.optJSONArray("seatbid")
                    if (seatBidsDicts != null) {
                        for (i in 0 until seatBidsDicts.length()) {
                            result.seatBids.add(SeatBid.create(seatBidsDicts.optJSONObject(i)))
                        }
                    }
                    // The touched bid's data is merged with the response-level ext through
                    // copyMissingParams.
                    val fallbackExt = result.getTouchedBid()?.data
                    result.openRtb = BidRequestExt.copyMissingParams(fallbackExt, openRtb)
                } catch (e: JSONException) {
                    result.hasError = true
                    result.parseError = "Failed to parse JSON String: ${e.message}"
                    ScriptLogger.error("b", result.parseError)
                }

                // A parse error ends the request through complete, and the bid loader is not
                // called.
                if (result.hasError) {
                    BidRequestContext.complete(context, result.parseError)
                    return
                }
                // This guarantees that the map exists even when the response had no ext.
                if (result.ext == null) result.ext = BidRequestExtMap()
                val map = result.ext!!.map
                if (!BidRequestContext.timeoutAdjusted && map.containsKey("tmaxrequest")) {
                    // The as Int cast throws if the value is not an Integer. For example,
                    // tmaxrequest 1500 with a duration of 250 gives 1950, while 1800 with 250 is
                    // capped at 2000. The static flag limits this to the first response that
                    // carries the key.
                    val timeOut = map["tmaxrequest"] as Int
                    // add 200ms to timeout
                    ExchangeSettings.timeout =
                        ((timeOut + 200L + response.duration).coerceAtMost(2000L)).toInt()
                    BidRequestContext.timeoutAdjusted = true
                }

                // With no ext, a fresh object starting with geoType and locationType of 0 receives
                // the configuration values.
                val openRtb = result.openRtb ?: BidRequestExt().apply {
                    geoType = 0
                    locationType = 0
                }

                // Fill the values missing in the response from the configuration
                val paramsFill = context.configuration as AdConfiguration
                // Configuration values fill only fields the response left null, or 0 for the
                // coordinates, so response values win. A real coordinate of 0.0 is also replaced.
                if (openRtb.countryCode == null) {
                    openRtb.countryCode = paramsFill.countryCode
                }
                if (openRtb.city == null) {
                    openRtb.city = paramsFill.city
                }
                if (openRtb.zipCode == null) {
                    openRtb.zipCode = paramsFill.zipCode
                }
                if (openRtb.gmsRegion == null) {
                    openRtb.gmsRegion = paramsFill.gmsRegion
                }
                if (openRtb.geoLatitude == 0.0) {
                    openRtb.geoLatitude = paramsFill.geoLatitude
                }

                if (openRtb.regionFips == null) {
                    openRtb.regionFips = paramsFill.regionFips
                }

                if (openRtb.geoLongitude == 0.0) {
                    openRtb.geoLongitude = paramsFill.geoLongitude
                }

                // Runs after the field-by-field fills above.
                openRtb.applyConfiguration(paramsFill)

                result.openRtb = openRtb

                // Without a bid loader the parsed result is dropped silently.
                val adLoader = context.bidLoader as ExchangeBidLoader? ?: return

                val bid = result.getTouchedBid()
                if (bid == null) {
                    if (!result.hasError) {
                        // Code 3 with an nbr of 2 gives "No bid: 2".
                        adLoader.onRequestFailed(
                            if (result.nbr >= 0) "No bid: ${result.nbr}" else "No bid",
                            3,
                            -1
                        )
                        return
                    }
                    adLoader.onRequestFailed(result.parseError, 0, -1)
                    return
                }
                // An empty currency is accepted as well as "USD"; any other value rejects the bid.
                if (result.cur.isNotEmpty() && result.cur != "USD") {
                    adLoader.onRequestFailed("Invalid Bid currency: ${result.cur}", 0, -1)
                    return
                }
                // The response is stored on the loader only after the bid and currency checks
                // pass.
                adLoader.bidResponse = result

                // This parse sits outside the try above, so a JSONException from rawJson
                // propagates.
                val json = JSONObject(bid.rawJson)
                // The seat id comes from the first seat bid, or is an empty string when there are
                // none.
                val seatId = result.seatBids.firstOrNull()?.id ?: ""

                val data = MediationBid(json, seatId, result.bidId, result.cur, bid.price, bid.adm)

                adLoader.mediationBid = data
                adLoader.setCreativeIdentifier(bid.creativeId)
                // The loader falls back to "DSPExchange", but the adConfiguration below receives
                // null when there is no partner name.
                adLoader.networkName = bid.getTouchedPartner()?.name as String? ?: "DSPExchange"

                adLoader.adConfiguration?.let {
                    it.networkName = bid.getTouchedPartner()?.name as String?
                }

                // Success is signalled only after the bid, creative id and network name are set.
                adLoader.onRequestSuccess()
            }
            1 -> {
                val dataString = response!!.body
                (target as ResourceLoader).handleResponse(dataString)
            }
            2 -> {
                val body = response!!.body
                val notifier = target as WinNotifier
                val bid = notifier.bid as Bid
                // A response that is not JSON is the markup itself
                try {
                    // This parse serves only as a test of whether the body is JSON.
                    JSONObject(body)
                } catch (e: JSONException) {
                    bid.adm = body
                    notifier.onWinEventFinished()
                    return
                }

                var adm: String? = null
                try {
                    // {"adm":"<div>"} yields "<div>". A JSON body without adm makes getString
                    // throw, leaving adm null, which then replaces any earlier markup.
                    adm = JSONObject(body).getString("adm")
                } catch (e: JSONException) {
                }
                bid.adm = adm

                notifier.onWinEventFinished()
            }
            else -> {
                // A null response is reported as a failure rather than a success with empty
                // values.
                if (response == null) {
                    ScriptLogger.error("g", "getOriginalURLCallback onResponse failed. Result is null")
                    val callback = target as MraidNetworkCallback?
                    callback?.onFailure()
                    return
                }
                val callback = target as MraidNetworkCallback?
                callback?.onSuccess(response.originalUrl, response.contentType)
            }
        }
    }

    /**
     * Mirrors onResponse by mode. Mode 0 completes the context with the exception message, and
     * mode 2 still calls onWinEventFinished, just as on success.
     */
    override fun onException(exception: Exception) {
        when (mode) {
            0 -> {
                BidRequestContext.complete(target as BidRequestContext, exception.message)
            }
            1 -> {
                ResourceLoader.handleFailure(target as ResourceLoader, exception.message)
            }
            2 -> {
                ScriptLogger.error("d", "Failed to send win event: ${exception.message}")
                (target as WinNotifier).onWinEventFinished()
            }
            else -> {
                ScriptLogger.error("g", "Failed with ${exception.message}")
                val callback = target as MraidNetworkCallback?
                callback?.onFailure()
            }
        }
    }

    /**
     * Same routing as onException, using the error message text.
     */
    override fun onError(message: String) {
        when (mode) {
            0 -> {
                BidRequestContext.complete(target as BidRequestContext, message)
            }
            1 -> {
                ResourceLoader.handleFailure(target as ResourceLoader, message)
            }
            2 -> {
                ScriptLogger.error("d", "Failed to send win event: $message")
                (target as WinNotifier).onWinEventFinished()
            }
            else -> {
                ScriptLogger.error("g", "Failed with $message")
                val callback = target as MraidNetworkCallback?
                callback?.onFailure()
            }
        }
    }
}
