package traffic

import androidx.lifecycle.ViewModel

/** What the traffic screen sends back. */
enum class TrafficEvent { ShowAds }

/** Receives the traffic screen's events; the activity's splash view model is the one that does. */
abstract class TrafficViewModel : ViewModel() {
    /**
     * Called by the traffic screen; SplashViewModel turns ShowAds into its ShowAds state.
     */
    abstract fun onEvent(event: TrafficEvent)
}
