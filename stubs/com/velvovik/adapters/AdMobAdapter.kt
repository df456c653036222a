// Stand-in for the mediation SDK's AdMob network adapter (loaded by the SDK as com.velvovik.adapters.<Network>Adapter).
package com.velvovik.adapters

import ads.AdCallback
import com.velvovik.adapters.admob.AdMobAppOpenAgent
import com.velvovik.mediation.AppOpenAgent
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.MediationData

class AdMobAdapter : MediationAdapter("AdMob") {
    /** Google Mobile Ads needs no network to start here. */
    override fun initMain() = onInitialized(null)

    override fun initAppOpenAd(unitId: String, listener: AdCallback): AppOpenAgent = AdMobAppOpenAgent(unitId, MediationData(network))
}
