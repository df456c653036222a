// Stand-in for the mediation SDK's app-open ad calls (load, show) over the app-open manager.
package com.velvovik.internal.impl

import android.app.Activity
import android.content.Context
import app.integration.SignalsHolder
import com.velvovik.adapters.admob.AdMobFullScreenCallback
import com.velvovik.adapters.admob.AdMobAppOpenAgent
import com.velvovik.sdk.base.TaskDispatcher
import state.AppOpenState

/** Starts loading the app-open ad; [callback] hears true when it loaded. */
fun AppOpenAdManager.loadAd(context: Context, callback: (Boolean) -> Unit) {
    loaderHolder = SignalsHolder(0, callback, "AppOpen")
    this.context = context
    AppOpenState.isLoading = true
    TaskDispatcher.post(TaskRunnable(0, context, this))
}

/** Shows the loaded app-open ad once; false when none is loaded. */
fun AppOpenAdManager.show(activity: Activity): Boolean {
    val agent = appOpenAd as? AdMobAppOpenAgent ?: return false
    val ad = agent.loadedAd ?: return false
    agent.loadedAd = null
    ad.fullScreenContentCallback = AdMobFullScreenCallback(this, agent)
    ad.show(activity)
    return true
}
