/*
 * Load callback for AdManagerInterstitialAgent. On success it stores the ad and its response id on
 * the agent before calling agent.onAdLoaded, so both are already set at that point. On failure it
 * only reports the error through AdMobAdUtils.
 */
package com.velvovik.adapters.admob

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

class AdManagerInterstitialLoadCallback(val agent: AdManagerInterstitialAgent) : AdManagerInterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: AdManagerInterstitialAd) {
        agent.interstitialAd = ad
        agent.creativeIdentifier = ad.responseInfo.responseId
        agent.onAdLoaded()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        AdMobAdUtils.reportLoadError(agent, error)
    }
}
