package tracking

import ads.AdState
import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.mileria.hogarlain.Application
import com.velvovik.internal.impl.loadAd
import com.velvovik.internal.impl.show
import events.AdEvents

/**
 * Knows the activity in front and, each time the app comes back to the foreground, shows the
 * app-open ad if one is loaded, else loads one for the next return.
 */
class ActivityTracker : android.app.Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    var currentActivity: Activity? = null
        private set

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_START matters here: the app coming back to the front.
        if (event != Lifecycle.Event.ON_START) return
        // Emitted before any check, so observers hear every return even when no ad is shown.
        AdEvents.emit("app_open")
        val activity = currentActivity ?: return
        // With no activity or no mediation manager, this return does nothing and loads no ad.
        val manager = Application.mediationManager ?: return
        if (!AdState.showAllowed) return
        if (!manager.show(activity)) manager.loadAd(activity) { }
    }

    override fun onActivityStarted(activity: Activity) { currentActivity = activity }
    /**
     * Cleared only when the destroyed activity is the one held, so a newer activity is kept.
     */
    override fun onActivityDestroyed(activity: Activity) { if (currentActivity === activity) currentActivity = null }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
