/*
 * Loads an app-open ad through a mediation adapter. Once the adapter reports initialization,
 * onMediationInitialized resolves an ad unit id, asks the adapter for an agent bound to this
 * object, and posts a follow-up task with the agent and the context. The same object then receives
 * display callbacks (shown, impression, click, close, show failure) and passes them on to
 * listener. Load failures go through notifyLoadFailed, which hands loaderHolder to a dispatched
 * TaskRunnable of type 1.
 */
package com.velvovik.internal.impl

import ads.AdCallback
import ads.AdContentCallback
import ads.AdContentInfo
import ads.AdError
import ads.AdManager
import ads.OnAdImpressionListener
import android.content.Context
import android.util.Log
import com.velvovik.internal.ContentListener
import com.velvovik.internal.content.AdInfo
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.AppOpenAgent
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.MediationInitListener
import com.velvovik.sdk.base.TaskDispatcher
import functions.KeyFunction
import app.integration.SignalsHolder
import app.task.TaskRunnable as MultiArgRunnable
import utils.ConfigReader
import utils.SdkUtils

class AppOpenAdManager(val managerId: String)
    : AdCallback(),
        MediationInitListener,
        OnAdImpressionListener,
        ContentListener {

    var manager: AdManager? = null
    var appOpenAd: AppOpenAgent? = null
    var context: Context? = null
    var loaderHolder: SignalsHolder? = null
    var listener: AdContentCallback? = null

    /**
     * Clearing loaderHolder before posting means only the first failure is reported; later calls
     * do nothing until a new holder is set.
     */
    fun notifyLoadFailed(error: AdError) {
        val holder = loaderHolder
        if (holder != null) {
            loaderHolder = null
            TaskDispatcher.post(TaskRunnable(1, holder, error))
        }
    }

    override fun onShown(ad: AdContentInfo) {
        listener?.onAdShowed(ad)
    }

    override fun onAdImpression(ad: AdContentInfo) {
        // cpm is a price per thousand impressions, so dividing by 1000 gives the revenue of this
        // one impression; for example, a cpm of 2.5 yields 0.0025.
        val revenue = ad.cpm / 1000.0
        val priceAccuracy = ad.priceAccuracy
        val adType = ad.adType
        val network = ad.network
        val identifier = ad.identifier
        val creativeIdentifier = ad.creativeIdentifier
        val info = AdInfo(adType, network, identifier, creativeIdentifier, priceAccuracy, revenue)
        // The impression is tracked before the listener hears of it, and the listener is told only
        // if it also implements OnAdImpressionListener.
        ServiceLocator.trackImpression(info, "AppOpen")
        (listener as? OnAdImpressionListener)?.onAdImpression(info)
    }

    override fun onShowFailed(message: String) {
        SdkUtils.log(Log.ERROR, "AppOpenAd", message)
        listener?.onAdFailedToShow(SdkUtils.createError(0))
    }

    override fun onClicked() {
        listener?.onAdClicked()
    }

    override fun onClosed() {
        listener?.onClosed()
    }

    override fun onMediationInitialized(wrapper: MediationAdapter) {
        // A stored context is used once and then cleared, so later calls fall back to the context
        // held by ServiceLocator.
        val context = this.context ?: ServiceLocator.contextService.getContext()
        this.context = null
        var adManager = manager as? AdManagerImpl
        if (adManager == null) {
            // When no manager was set, the one registered under managerId is looked up; a missing
            // entry leaves adManager null.
            adManager = ServiceLocator.managers[managerId]?.get() as AdManagerImpl?
        }
        val unitId: String? =
            if (managerId != "demo" && (adManager == null || !ServiceLocator.isTestAdMode())) {
                if (adManager == null) {
                    // Without a manager, the config is found by a key derived from managerId, and
                    // the fallback lookup is tried when the first returns null; no config yields a
                    // null id.
                    val key = SdkUtils.callSafely(KeyFunction(managerId, 7))
                    (ConfigReader.findConfig(context, key)
                        ?: ConfigReader.findConfigFallback(context, key))?.appOpenId
                } else {
                    adManager.config.appOpenId
                }
            } else {
                "ca-app-pub-3940256099942544/9257395921"
            }

        // An id is accepted only if it is non-empty and contains a slash; anything else, null
        // included, ends in error code 6.
        if (unitId != null && unitId.isNotEmpty() && unitId.contains('/')) {
            // An uninitialized adapter, or one that returns no agent, reports error code 0 and
            // stops before appOpenAd is set.
            if (!wrapper.isInitialized()) {
                Log.println(Log.WARN, "CAS.AI", "AppOpenAd: Adapter initialization failed")
                notifyLoadFailed(AdError(0))
                return
            }
            val agent = wrapper.initAppOpenAd(unitId, this)
            if (agent == null) {
                Log.println(Log.WARN, "CAS.AI", "AppOpenAd: Adapter not supported required format")
                notifyLoadFailed(AdError(0))
                return
            }
            if (ServiceLocator.debugLogs) {
                Log.println(Log.DEBUG, "CAS.AI", "AppOpenAd: Adapter initialized")
            }
            appOpenAd = agent
            // The agent is stored before the type-8 follow-up task is posted with this manager,
            // the agent and the resolved context.
            TaskDispatcher.post(MultiArgRunnable(8, this, agent, context))
            return
        }
        Log.println(Log.WARN, "CAS.AI", "AppOpenAd: Invalid AdUnit ID $unitId")
        notifyLoadFailed(AdError(6))
    }

    override fun describe(): String {
        throw NullPointerException()
    }

    override fun onComplete() {}
}
