// Stand-in for the mediation SDK's adapter base types (mediation.*).
package com.velvovik.mediation

import ads.AdCallback
import com.velvovik.internal.impl.TaskRunnable
import com.velvovik.sdk.base.TaskDispatcher

fun interface MediationInitListener {
    fun onMediationInitialized(wrapper: MediationAdapter)
}

/** An app-open ad agent that an adapter builds for the app-open manager. */
interface AppOpenAgent

abstract class MediationAdapter(val network: String) {
    var status = -1
    var errorMessage: String? = null
    var pendingInit: MediationInitListener? = null
    private val listeners = ArrayList<MediationInitListener>()

    open fun isInitialized() = status == 0

    open fun initAppOpenAd(unitId: String, listener: AdCallback): AppOpenAgent? = null

    /** Starts the network's own init; its result goes through the SDK's init task (TaskRunnable 3). */
    abstract fun initMain()

    fun initialize(listener: MediationInitListener) {
        if (isInitialized()) {
            listener.onMediationInitialized(this)
            return
        }
        listeners.add(listener)
        pendingInit = listener
        initMain()
    }

    fun onInitialized(error: String?) = TaskDispatcher.post(TaskRunnable(3, this, error))

    fun notifyListeners() {
        val waiting = listeners.toList()
        listeners.clear()
        waiting.forEach { it.onMediationInitialized(this) }
    }
}

class AdapterRunnable(val kind: Int, val adapter: MediationAdapter) : Runnable {
    override fun run() = adapter.initMain()
}
