package app.lifecycle

import ads.AdManager
import events.AdEvents
import androidx.lifecycle.ProcessLifecycleOwner
import com.mileria.hogarlain.Application
import com.android.billingclient.api.n_2
import com.velvovik.internal.impl.b_2
import tracking.ActivityTracker

class AppStartupInitializer(
    private val application: Application,
) {
    fun initialize(result: n_2) {
        // The init result's payload must be an AdManager; any other type throws
        // ClassCastException.
        val manager = (result.d as AdManager).also { Application.initResult = it }
        // Mediation manager is keyed by the ad manager's identifier and stores the manager back.
        b_2(manager.identifier()).also {
            it.b = manager
            Application.Companion.mediationManager = it
        }
        val activityTracker = ActivityTracker()
        // One tracker observes both per-activity callbacks and the process-wide lifecycle.
        application.registerActivityLifecycleCallbacks(activityTracker)
        ProcessLifecycleOwner.get().lifecycle.addObserver(activityTracker)
        AdEvents.observe("app_open") { }
    }
}
