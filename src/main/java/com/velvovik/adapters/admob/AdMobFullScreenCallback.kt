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
     * variant is 0 when built from a manager and an AdMobAppOpenAgent, and 1 when built from an
     * adapter and an interstitial listener; owner and counterpart hold that pair.
     */
    val variant: Int
    val owner: Any
    val counterpart: Any

    constructor(manager: AppOpenAdManager, agent: AdMobAppOpenAgent) : super() {
        variant = 0
        owner = manager
        counterpart = agent
    }

    constructor(adapter: AbstractAdViewAdapter, listener: MediationInterstitialListener) : super() {
        variant = 1
        this.owner = adapter
        this.counterpart = listener
    }

    override fun onAdDismissedFullScreenContent() {
        when (variant) {
            // Variant 0 casts owner to AdCallback, so the manager passed in must implement it or
            // this throws.
            0 -> (owner as AdCallback).onClosed()
            else -> (counterpart as MediationInterstitialListener).onAdClosed(owner as AbstractAdViewAdapter)
        }
    }

    /**
     * Variant 1 forwards no failure and only calls the base implementation.
     */
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        when (variant) {
            // Only the error message reaches the manager. The error code is dropped here.
            0 -> (owner as AdCallback).onShowFailed(error.message)
            else -> super.onAdFailedToShowFullScreenContent(error)
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (variant) {
            // The agent itself is passed to onShown, so the manager learns which ad was shown.
            0 -> (owner as AdCallback).onShown(counterpart as AdMobAppOpenAgent)
            else -> (counterpart as MediationInterstitialListener).onAdOpened(owner as AbstractAdViewAdapter)
        }
    }
}
