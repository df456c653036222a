package com.velvovik.adapters.admob

import ads.AdType
import android.util.Log
import state.AppOpenState
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import tracking.LoadFailureTracker

class AdMobAppOpenLoadCallback(val agent: AdMobAppOpenAgent) : AppOpenAd.AppOpenAdLoadCallback() {

    /**
     * Drops any earlier ad first. An exception from the callback is logged, not rethrown, and
     * agent.loaderHolder is still cleared.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        agent.loadedAd = null
        try {
            agent.loaderHolder?.let {
                // The holder's parts are cast to String and (Boolean) -> Unit. Other types throw
                // ClassCastException, which the catch logs.
                LoadFailureTracker.onLoadFailed(AdType.AppOpen, it.second as String)
                // isLoading is reset only when a holder is present. With no holder it keeps its
                // value.
                AppOpenState.isLoading = false
                (it.first as (Boolean) -> Unit).invoke(false)
            }
        } catch (ex: Throwable) {
            Log.e("CAS", "App Open Ad exception on loaded", ex)
        }
        agent.loaderHolder = null
    }

    /**
     * The ad is kept even when no holder is waiting. Clearing agent.loaderHolder means each holder's
     * callback fires at most once per load.
     */
    override fun onAdLoaded(ad: AppOpenAd) {
        agent.loadedAd = ad
        agent.creativeIdentifier = ad.responseInfo.responseId
        try {
            agent.loaderHolder?.let {
                // As on failure, isLoading changes only when a holder is waiting.
                AppOpenState.isLoading = false
                (it.first as (Boolean) -> Unit).invoke(true)
            }
        } catch (ex: Throwable) {
            Log.e("CAS", "App Open Ad exception on loaded", ex)
        }
        agent.loaderHolder = null
    }
}
