/*
 * Runs when the ad SDK reports that initialization has finished. It stores the manager and an
 * AppOpenAdManager built from its identifier in static fields on Application, then registers one
 * ActivityTracker for both activity and process lifecycle events.
 */
package app.lifecycle

import ads.AdManager
import events.AdEvents
import androidx.lifecycle.ProcessLifecycleOwner
import com.mileria.hogarlain.Application
import com.cleversolutions.ads.InitListener
import com.cleversolutions.ads.InitResult
import com.velvovik.internal.impl.AppOpenAdManager
import tracking.ActivityTracker

class AppStartupInitializer(
    private val application: Application,
) : InitListener {
    override fun initialize(result: InitResult) {
        // If the manager is not an AdManager, the cast throws before anything is stored.
        val manager = (result.manager as AdManager).also { Application.initResult = it }
        AppOpenAdManager(manager.identifier()).also {
            it.manager = manager
            Application.mediationManager = it
        }
        val activityTracker = ActivityTracker()
        application.registerActivityLifecycleCallbacks(activityTracker)
        ProcessLifecycleOwner.get().lifecycle.addObserver(activityTracker)
        AdEvents.observe("app_open") { }
    }
}
