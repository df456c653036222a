/*
 * Runs Yandex bidding for one placement. requestBid maps the ad format to a Yandex ad type, builds
 * a token request configuration and asks the SDK for a bidder token, with SignalsHolder receiving
 * the result. After the auction, onBidNotice stores a win URL or marks a loss. createAgent builds
 * the ad from the signal data in the bid response and uses the winUrl set by the latest win
 * notice, which is null until then.
 */
package com.velvovik.adapters.yandex

import app.integration.SignalsHolder
import com.velvovik.adapters.exchange.bridge.ExchangeAdWrapper
import com.velvovik.internal.bidding.BidRequest
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationData
import com.velvovik.mediation.bidding.ChargeNotice
import com.velvovik.mediation.bidding.MediationBidder
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.common.AdType
import com.yandex.mobile.ads.common.BidderTokenLoader
import com.yandex.mobile.ads.common.BidderTokenRequestConfiguration

class YandexBidder(unitId: Int, adRequest: MediationData, placementId: String,
                   val endpoint: String)
    : MediationBidder(placementId, unitId, adRequest) {

    /**
     * Reset on each bid request and filled only on a win. It is passed to the created ad as its
     * impression URL.
     */
    var winUrl : String? = null

    /**
     * Reads ext.signaldata from the bid response JSON. It is null when there is no response or no
     * ext object.
     */
    override fun getSignalData() = bidResponse?.json?.optJSONObject("ext")?.optString("signaldata")

    override fun requestBid(request: BidRequest) {
        winUrl = null
        // An empty endpoint fails at once with code 6, without asking the SDK for a token.
        if (endpoint.isEmpty()){
            onRequestFailed("Endpoint is not configured properly", 6, -1)
            return
        }

        // Format values map to SDK ad types: for example, 4 gives REWARDED, and any unlisted value
        // such as 16 gives UNKNOWN.
        val adType = when (adFormat) {
            1 -> AdType.BANNER
            2 -> AdType.INTERSTITIAL
            4 -> AdType.REWARDED
            8 -> AdType.NATIVE
            64 -> AdType.APP_OPEN_AD
            else -> AdType.UNKNOWN
        }
        val parameters = BidderTokenRequestConfiguration.Builder(adType)
            .setParameters(YandexAdUtils.adapterParameters)

        val activity = request.context
        // A banner size is added only for banners whose request carries a size. Mode 3 picks an
        // inline size, and any other mode a fixed one.
        if (adType == AdType.BANNER) {
            request.adSize?.let {
                parameters.setBannerAdSize(if (it.mode == 3)
                    BannerAdSize.inlineSize(activity, it.width, it.height)
                else
                    BannerAdSize.fixedSize(activity, it.width, it.height)
                )
            }
        }
        BidderTokenLoader.loadBidderToken(activity, parameters.build(), SignalsHolder(20, this, request))
    }

    override fun createAgent(): MediationAgent {
        // Throws a null-assertion exception if the bid response carries no signal data.
        val paymentData = getSignalData()!!
        return when (adFormat) {
            1 -> YandexBannerAd(placementId, paymentData, winUrl)
            // Interstitial and rewarded ads are wrapped in ExchangeAdWrapper with kinds 1 and 2.
            // Any format other than 1, 2 or 4 throws.
            2 -> ExchangeAdWrapper(1, placementId, paymentData, winUrl)
            4 -> ExchangeAdWrapper(2, placementId, paymentData, winUrl)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onBidNotice(notice: ChargeNotice) {
        if (notice.isWin()) {
            // On a win, the burl notice URL is built from the bid data and the charged price. On a
            // loss, lossMark is set to 1. Both happen before the base class handles the notice.
            winUrl = bidResponse?.let { it.getNoticeUrl("burl", it.bidData, notice.price, 0) }
        } else lossMark = 1L
        super.onBidNotice(notice)
    }
}
