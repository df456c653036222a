package startup

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import splash.SplashState
import traffic.TrafficEvent
import traffic.TrafficViewModel

/** The start flow's state, shared by the splash and traffic screens of one activity. */
class SplashViewModel : TrafficViewModel() {
    /**
     * Starts at Loading. StateFlow ignores a value equal to the current one, so setting the same
     * state twice does nothing.
     */
    private val mutableState = MutableStateFlow(SplashState.Loading)
    val state: StateFlow<SplashState> = mutableState

    fun setState(state: SplashState) {
        mutableState.value = state
    }

    override fun onEvent(event: TrafficEvent) {
        if (event == TrafficEvent.ShowAds) setState(SplashState.ShowAds)
    }
}
