package common

import kotlinx.coroutines.flow.MutableSharedFlow

/** The shared URL flow that the traffic screen collects. */
object Links {
    /**
     * Replay is 0, so URLs emitted with no collector are lost. Up to 16 can wait for slow
     * collectors.
     */
    val urls = MutableSharedFlow<String>(extraBufferCapacity = 16)
}
