/*
 * Shared helpers for the Yandex adapters. They build request configurations tagged with fixed
 * adapter parameters, turn SDK load errors into agent failure calls, and pull USD revenue out of
 * impression data. The banner, native and bidder classes call them from their SDK callbacks.
 */
package com.velvovik.adapters.yandex

import com.velvovik.mediation.MediationAgent
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import org.json.JSONObject

object YandexAdUtils {

    /**
     * Attached to requests built by newRequestConfiguration, to banner requests and to bidder
     * token requests.
     */
    val adapterParameters = hashMapOf(
        "adapter_network_name" to "cas",
        "adapter_version" to "27.8.1.0",
        "adapter_network_sdk_version" to "3.9.9"
    )

    fun newRequestConfiguration(placementId: String, payload: String?): AdRequestConfiguration {
        val builder = AdRequestConfiguration.Builder(placementId)
        // Bidding data is set only when a payload exists. A null payload gives a request without
        // bidding data.
        payload?.let {
            builder.setBiddingData(it)
        }
        builder.setParameters(adapterParameters)
        return builder.build()
    }

    /**
     * Reports an error from Yandex Mobile Ads SDK as a load failure of the agent.
     *
     * @param adRequestError error from Yandex Mobile Ads SDK
     */
    fun reportLoadError(agent: MediationAgent, adRequestError: AdRequestError) {
        // Only SDK codes 2, 3 and 4 get their own agent codes, and any other code falls back to 0
        // with the SDK description. For example, code 3 calls onAdFailedToLoad(2) with no message.
        when (adRequestError.code) {
            2 -> agent.onAdFailedToLoad(adRequestError.description, 6)
            3 -> agent.onAdFailedToLoad(2)
            4 -> agent.onAdFailedToLoad(
                3,
            )
            else -> agent.onAdFailedToLoad(adRequestError.description, 0)
        }
    }

    fun reportImpressionRevenue(agent: MediationAgent, impressionData: ImpressionData?) {
        if (impressionData != null) {
            try {
                // A value is reported only when the raw data is non-empty JSON with a numeric
                // revenueUSD; optDouble returns NaN when the key is missing. For example,
                // {"revenueUSD":0.0012} reports 0.0012, while {} falls through to the no-argument
                // call.
                if (impressionData.rawData.isNotEmpty()) {
                    val revenue = JSONObject(impressionData.rawData)
                        .optDouble("revenueUSD")
                    if (!revenue.isNaN()) {
                        agent.onAdRevenuePaid(revenue, 0)
                        return
                    }
                }
            } catch (t: Throwable) {
                // A parse failure becomes a warning and then reaches the no-argument call below,
                // so each impression notifies the agent exactly once.
                agent.warning(t.toString())
            }
        }
        agent.onAdRevenuePaid()
    }
}
