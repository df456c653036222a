package com.velvovik.adapters.admob

import ads.AdType
import android.content.Context
import com.velvovik.mediation.AppOpenAgent
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationData
import com.google.android.gms.ads.appopen.AppOpenAd
import app.integration.SignalsHolder

class AdMobAppOpenAgent(placementId: String, settings: MediationData)
    : MediationAgent(placementId), AppOpenAgent {

    /**
     * Null when no load is waiting for a result. The load callback clears it after each result.
     */
    var loaderHolder: SignalsHolder? = null

    var loadedAd: AppOpenAd? = null

    /**
     * cpm returns this value, which stays 0.0 until it is set.
     */
    var cpmValue: Double = 0.0

    override val cpm: Double
        get() = cpmValue

    /**
     * The holder is stored before the load starts so AdMobAppOpenLoadCallback can find it when the
     * result arrives. A new call replaces any earlier holder.
     */
    fun loadAd(context: Context, holder: SignalsHolder?) {
        this.loaderHolder = holder

        val request = AdMobAdUtils.newRequest(this).build()
        AppOpenAd.load(context, placementId, request, AdMobAppOpenLoadCallback(this))
    }
    override fun getAdType(): AdType = AdType.AppOpen
}
