// Stand-in for the mediation SDK's manager implementation: no network, the interstitial is ready when its type was requested.
package com.velvovik.internal.impl

import ads.AdCallback
import ads.AdContentInfo
import ads.AdManager
import ads.AdType
import android.app.Activity
import android.content.Context
import com.velvovik.internal.content.AdInfo
import com.velvovik.internal.services.ServiceLocator
import java.lang.ref.WeakReference

class AdManagerImpl(val casId: String, val adTypes: Set<AdType>, testMode: Boolean, context: Context) : AdManager {
    class Config(val appOpenId: String?)

    val config = Config(if (casId.isBlank()) null else "$casId/app_open")

    init {
        ServiceLocator.testAdMode = testMode
        ServiceLocator.contextService.context = context
        ServiceLocator.managers[casId] = WeakReference(this)
    }

    override fun identifier() = casId

    override fun isEnabled(type: AdType) = type in adTypes

    override fun isReady() = isEnabled(AdType.Interstitial)

    override fun showRewarded(activity: Activity, callback: AdCallback) = playRewarded(callback)

    override fun showInterstitial(delayMs: Int, activity: Activity, callback: AdCallback?) = showInterstitialLater(delayMs, activity, callback)

    /** Shows the interstitial at once: shown and closed when ready, else a show failure. */
    override fun show(activity: Activity, callback: AdCallback) {
        if (!isReady()) {
            callback.onShowFailed("Ad not ready")
            return
        }
        val info: AdContentInfo = AdInfo(AdType.Interstitial, "CAS", casId, null, 0, 0.0)
        callback.onShown(info)
        callback.onClosed()
    }
}

/** Shows the rewarded ad at once: shown, reward granted and closed when its type was requested, else a show failure. */
private fun AdManagerImpl.playRewarded(callback: AdCallback) {
    if (!isEnabled(AdType.Rewarded)) {
        callback.onShowFailed("Ad not ready")
        return
    }
    callback.onShown(AdInfo(AdType.Rewarded, "CAS", casId, null, 0, 0.0))
    callback.onComplete()
    callback.onClosed()
}

/** Shows the interstitial after [delayMs] on the main thread. */
fun AdManagerImpl.showInterstitialLater(delayMs: Int, activity: Activity, callback: AdCallback?) =
    com.velvovik.sdk.base.TaskDispatcher.postDelayed(delayMs, Runnable { show(activity, callback ?: AdCallback()) })

/** Lets the manager read `ad.adType` on the shown ad's info. */
internal val AdContentInfo.adType: AdType get() = getAdType()
