package com.velvovik.adapters.admob

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

class AdManagerInterstitialLoadCallback(val d: AdManagerInterstitialAgent) : AdManagerInterstitialAdLoadCallback() {

    /**
     * The ad and its response id are stored before onAdLoaded, so anything reacting to the load
     * can read them.
     */
    override fun onAdLoaded(ad: AdManagerInterstitialAd) {
        d.q = ad
        d.creativeIdentifier = ad.responseInfo.responseId
        d.onAdLoaded()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        AdMobAdUtils.c(d, error)
    }
}
