// Stand-in for the mediation SDK's exchange fullscreen agent (1 interstitial, 2 rewarded) that renders a won bid's markup.
package com.velvovik.adapters.exchange.bridge

import ads.AdType
import com.velvovik.mediation.MediationAgent

class ExchangeAdWrapper(val kind: Int, placementId: String, val payload: String, val winUrl: String?) : MediationAgent(placementId) {
    override fun getAdType() = if (kind == 2) AdType.Rewarded else AdType.Interstitial

    /** The markup came with the bid: an empty one has nothing to show. */
    override fun requestAd() = if (payload.isEmpty()) onAdFailedToLoad("Empty ad markup", 3) else onAdLoaded()
}
