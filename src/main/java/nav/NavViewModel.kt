package nav

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

sealed class NavEvent {
    /** The premium screen is done: the app may move on. */
    object Navigate : NavEvent()
}

/** Navigation events that screens send to whoever moves the app on. */
class NavViewModel : ViewModel() {
    /**
     * Replay 1: a screen that starts collecting late still gets the latest event, and gets it
     * again on each new collection.
     */
    private val events = MutableSharedFlow<NavEvent>(replay = 1)
    val navEvents: SharedFlow<NavEvent> = events

    fun emitNavEvent(event: NavEvent) {
        events.tryEmit(event)
    }
}
