package com.velvovik.adapters.admob

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import app.task.SwitchTask

/**
 * One object serves as load, ad and paid-event listener for the same agent.
 */
class AdMobNativeListener(agent: AdMobNativeAgent)
    : AdListener(), NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {

    /**
     * Held as the base MediationAgent type, so only base members are reached through it.
     */
    val agent: com.velvovik.mediation.MediationAgent = agent

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The loaded ad is handed to a scheduled task rather than handled inline. Failures, clicks
        // and paid events go straight to agent.
        com.velvovik.sdk.base.TaskDispatcher.postDelayed(10, SwitchTask(18, nativeAd, this))
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        AdMobAdUtils.reportLoadError(agent, error)
    }

    override fun onAdClicked() {
        agent.onAdClicked()
    }

    override fun onPaidEvent(value: AdValue) {
        AdMobAdUtils.reportRevenue(agent, value)
    }
}
