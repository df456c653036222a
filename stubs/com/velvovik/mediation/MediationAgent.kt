// Stand-in for the mediation SDK's ad agents (mediation.*): an agent records what its network reports.
package com.velvovik.mediation

import ads.AdContentInfo
import ads.AdType
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.velvovik.internal.services.ContextService
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.sdk.base.TaskDispatcher

/** The network settings an adapter was given. */
open class MediationData(val network: String = "", val settings: Map<String, String> = emptyMap())

/** Size the app asked for: mode 3 is inline, 1 adaptive, 0 fixed. */
class AdSize(val mode: Int, val width: Int, val height: Int) {
    fun isAdaptive() = mode == 1
}

open class MediationAgent(val placementId: String) : AdContentInfo {
    override var creativeIdentifier: String? = null
    override open val cpm: Double get() = 0.0
    override val priceAccuracy: Int get() = 0
    override val network: String get() = javaClass.simpleName
    override val identifier: String get() = placementId
    override fun getAdType(): AdType = AdType.Banner

    /** Everything the network reported, in order, and who is told of each report. */
    val events = ArrayList<String>()
    var listener: ((MediationAgent, String) -> Unit)? = null

    val contextService: ContextService get() = ServiceLocator.contextService
    open val context: Context get() = contextService.getContext()

    protected fun report(event: String) {
        events.add(event)
        listener?.invoke(this, event)
    }

    open fun requestAd() {}
    open fun showAd(activity: Activity) { throw UnsupportedOperationException("Not a fullscreen ad") }

    open fun onAdLoaded() = report("loaded")
    fun onAdFailedToLoad(message: String?, code: Int) = report("failed to load: code $code${message?.let { ", $it" } ?: ""}")
    fun onAdFailedToLoad(code: Int) = onAdFailedToLoad(null, code)
    fun onAdFailedToLoad(message: String, code: Int, retryDelayMs: Int) = onAdFailedToLoad(message, code)
    fun onNativeAdLoaded(ad: MediationNativeAd) = report("native loaded: ${ad.title}")
    fun onAdShown() = report("shown")
    fun onAdFailedToShow(cause: Throwable) = report("failed to show: ${cause.message}")
    fun onAdClicked() = report("clicked")
    fun onAdCompleted() = report("completed")
    fun onAdClosed() = report("closed")
    fun onAdRevenuePaid(revenue: Double, accuracy: Int) = report("revenue: $revenue")
    fun onAdRevenuePaid() = report("revenue: not reported")
    fun warning(message: String) = report("warning: $message")
}

/** A view ad: requests and destruction run on the main thread. */
open class MediationAd(placementId: String) : MediationAgent(placementId) {
    var waitForPayments = false
        private set
    var size = AdSize(0, 320, 50)
    var sizeId = 0

    fun setWaitForPayments(wait: Boolean) { waitForPayments = wait }

    open fun getView(): View? = null
    open fun disposeAd() {}
    open fun pause() {}
    open fun resume() {}
    open fun onRequestMainThread() {}
    open fun onDestroyMainThread(target: Any) {}

    /** A request that throws is reported as a load failure. */
    fun requestMainThread() = onMain {
        try {
            onRequestMainThread()
        } catch (e: Throwable) {
            onAdFailedToLoad(e.message, 0)
        }
    }

    fun destroyMainThread(target: Any?) {
        if (target != null) onMain { onDestroyMainThread(target) }
    }

    fun createAdaptiveLayout(): ViewGroup.LayoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else TaskDispatcher.post(Runnable(block))
    }
}
