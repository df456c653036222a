// Stand-in for the mediation SDK's service registry (services.*): context, managers, adapters, state flags and impressions.
package com.velvovik.internal.services

import android.content.Context
import ads.AdManager
import com.velvovik.adapters.AdMobAdapter
import com.velvovik.internal.content.AdInfo
import com.velvovik.mediation.MediationAdapter
import java.lang.ref.WeakReference

class ContextService {
    @JvmField var context: Context? = null
    fun getContext(): Context = context ?: throw IllegalStateException("SDK not initialized")
}

/** The activity in front, as the SDK's lifecycle callbacks saw it. */
class ActivityTracker {
    var activity: java.lang.ref.WeakReference<android.app.Activity>? = null

    fun currentActivity(): android.app.Activity? = activity?.get()
}

class LifecycleHandler {
    var isPaused = false
    var resumedAt = 0L
}

class NetworkState {
    var globalIpV4: String? = null
    var globalIpV6: String? = null
}

/** The "return to app" interstitial: its manager, callback and when it may show. */
class ReturnToAppAd(val managerHolder: ManagerHolder, val adCallback: ads.AdCallback?) {
    var skipNext = false
    var minResumeTime = 0L
}

class ManagerHolder(val reference: WeakReference<AdManager>?)

class AdapterRegistry {
    private val adapters = HashMap<String, MediationAdapter>()
    fun findAdapter(network: String): MediationAdapter? = adapters[network]
    fun register(adapter: MediationAdapter) { adapters[adapter.network] = adapter }
}

object ServiceLocator {
    val contextService = ContextService()
    val managers = HashMap<String, WeakReference<AdManager>>()
    val adapters = AdapterRegistry().apply { register(AdMobAdapter()) }
    val impressions = ArrayList<Pair<AdInfo, String>>()
    var testAdMode = false
    var debugLogs = false
    var initFlags = 0
    val isDebug get() = debugLogs
    var activityTracker: Any? = ActivityTracker()
    var returnToAppAd: ReturnToAppAd? = null
    val pendingCallbacks = ArrayList<Runnable>()
    var suspended = false
    var adFreeUntil = 0L

    fun isSuspended() = suspended

    /** Milliseconds of the trial ad-free period still left. */
    fun trialAdFreeRemaining() = (adFreeUntil - System.currentTimeMillis()).coerceAtLeast(0L)

    fun createContext(application: android.app.Application) = ContextService().also { it.context = application }

    fun initialize(service: ContextService) {
        contextService.context = service.context
        initFlags = initFlags or 1
    }

    fun isTestAdMode() = testAdMode

    fun trackImpression(info: AdInfo, format: String) { impressions.add(info to format) }

    /** The saved SDK state is its flags in the "cas_state" preferences. */
    fun readState(context: Context): Int = context.getSharedPreferences("cas_state", Context.MODE_PRIVATE).getInt("flags", 0)

    fun applyState(state: Int) { initFlags = state or 1 }
}
