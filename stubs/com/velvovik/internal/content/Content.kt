// Stand-in for the mediation SDK's ad contents: a banner content in its container, and the fullscreen content being shown.
package com.velvovik.internal.content

import com.velvovik.internal.impl.BannerContainer
import com.velvovik.mediation.MediationAgent
import java.util.concurrent.atomic.AtomicLong

/** A load of an ad: its result goes to [callback]. */
class LoadTask(@JvmField var callback: Any? = null) : Runnable {
    var runs = 0
        private set

    override fun run() { runs++ }
}

open class BannerContent(val agent: MediationAgent, val layer: Int) {
    val loadTask = LoadTask()
    var options = 0
    var cancelled = false
        private set

    fun detach(container: BannerContainer) {
        if (container.banner === this) container.banner = null
    }

    fun cancel() { cancelled = true }
}

class AdUnit(val name: String) {
    fun logPrefix() = "[$name]"
}

open class FullscreenContent(val unit: AdUnit, var agent: MediationAgent?) {
    val failures = ArrayList<Int>()

    fun release() { agent = null }
    fun onAdFailed(code: Int, info: Any?) { failures.add(code) }
    fun destroyAgent(agent: MediationAgent?) { agent?.listener = null }

    companion object {
        @JvmStatic var current: FullscreenContent? = null
        @JvmStatic var pending: FullscreenContent? = null
        @JvmStatic val lastShownTime = AtomicLong(0)
    }
}
