package com.velvovik.adapters.admob

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import app.task.SwitchTask

class AdMobNativeListener(agent: AdMobNativeAgent)
    : AdListener(), NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {

    val f: com.velvovik.mediation.MediationAgent = agent

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The loaded ad is handed to a scheduled task rather than handled inline. Failures, clicks
        // and paid events go straight to f.
        com.velvovik.sdk.base.TaskDispatcher.postDelayed(10, SwitchTask(18, nativeAd, this))
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        AdMobAdUtils.c(f, error)
    }

    override fun onAdClicked() {
        f.onAdClicked()
    }

    override fun onPaidEvent(value: AdValue) {
        AdMobAdUtils.b(f, value)
    }
}
