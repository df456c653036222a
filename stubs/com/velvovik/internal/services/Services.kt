// Stand-in for the mediation SDK's service registry (services.*): context, managers, adapters, state flags and impressions.
package com.velvovik.internal.services

import android.content.Context
import ads.AdManager
import com.velvovik.adapters.admob.AdMobAdapter
import com.velvovik.internal.content.AdInfo
import com.velvovik.mediation.MediationAdapter
import java.lang.ref.WeakReference

class ContextService {
    @JvmField var context: Context? = null
    fun getContext(): Context = context ?: throw IllegalStateException("SDK not initialized")
}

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

    fun isTestAdMode() = testAdMode

    fun trackImpression(info: AdInfo, format: String) { impressions.add(info to format) }

    /** The saved SDK state is its flags in the "cas_state" preferences. */
    fun readState(context: Context): Int = context.getSharedPreferences("cas_state", Context.MODE_PRIVATE).getInt("flags", 0)

    fun applyState(state: Int) { initFlags = state or 1 }
}
