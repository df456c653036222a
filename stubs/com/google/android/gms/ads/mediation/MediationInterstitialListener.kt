// Stand-in for Google Mobile Ads' mediation interstitial listener.
package com.google.android.gms.ads.mediation

import com.google.ads.mediation.AbstractAdViewAdapter

interface MediationInterstitialListener {
    fun onAdOpened(adapter: AbstractAdViewAdapter)
    fun onAdClosed(adapter: AbstractAdViewAdapter)
}
