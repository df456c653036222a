// Stand-in for the mediation SDK's fullscreen agent base that the Vungle rewarded agent extends: forwards Vungle's ad events to the agent.
package com.velvovik.adapters.mintegral

import ads.AdType
import com.velvovik.mediation.MediationAgent
import com.vungle.ads.BaseAd
import com.vungle.ads.BaseAdListener
import com.vungle.ads.VungleError

open class MintegralAd(placementId: String, val payload: Any?) : MediationAgent(placementId), BaseAdListener {
    var ad: BaseAd? = null
    var userID = ""

    override fun getAdType() = AdType.Rewarded

    override fun onAdLoaded(baseAd: BaseAd) = onAdLoaded()
    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) = onAdFailedToLoad(adError.errorMessage, adError.code)
    override fun onAdStart(baseAd: BaseAd) = onAdShown()
    override fun onAdClicked(baseAd: BaseAd) = onAdClicked()
    override fun onAdEnd(baseAd: BaseAd) = onAdClosed()
}
