package com.velvovik.adapters.admob

import ads.AdCallback
import com.velvovik.internal.impl.AppOpenAdManager
import com.google.ads.mediation.AbstractAdViewAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.mediation.MediationInterstitialListener

// Variant 0 reports to an ad show listener, variant 1 to a mediation interstitial listener
class AdMobFullScreenCallback: FullScreenContentCallback {
    /**
     * c picks the variant. It is 0 when built from a manager and an AdMobAppOpenAgent, and 1 when
     * built from an adapter and an interstitial listener; d and f hold that pair.
     */
    val c: Int
    val d: Any
    val f: Any

    constructor(manager: AppOpenAdManager, agent: AdMobAppOpenAgent) : super() {
        c = 0
        d = manager
        f = agent
    }

    constructor(d: AbstractAdViewAdapter, f: MediationInterstitialListener) : super() {
        c = 1
        this.d = d
        this.f = f
    }

    override fun onAdDismissedFullScreenContent() {
        when (c) {
            0 -> (d as AdCallback).onClosed()
            else -> (f as MediationInterstitialListener).onAdClosed(d as AbstractAdViewAdapter)
        }
    }

    /**
     * Variant 1 forwards no failure and only calls the base implementation.
     */
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        when (c) {
            0 -> {
                val message = error.message
                (d as AdCallback).onShowFailed(message)
            }
            else -> super.onAdFailedToShowFullScreenContent(error)
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (c) {
            0 -> (d as AdCallback).onShown(f as AdMobAppOpenAgent)
            else -> (f as MediationInterstitialListener).onAdOpened(d as AbstractAdViewAdapter)
        }
    }
}
