package com.velvovik.adapters.admob

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import app.task.SwitchTask

class h_2(agent: i)
    : AdListener(), NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {

    val f: com.velvovik.mediation.MediationAgent = agent

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The loaded ad is handed to a scheduled task rather than handled inline. Failures, clicks
        // and paid events go straight to f.
        com.velvovik.sdk.base.TaskDispatcher.postDelayed(10, SwitchTask(18, nativeAd, this))
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        k_2.c(f, error)
    }

    override fun onAdClicked() {
        f.onAdClicked()
    }

    override fun onPaidEvent(value: AdValue) {
        k_2.b(f, value)
    }
}
