/*
 * Suspends until the lifecycle is destroyed. It restarts collection each time the lifecycle
 * reaches CREATED and cancels it whenever the lifecycle drops below that state.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.collectWhenCreated(
    flow: Flow<Any?>,
    action: suspend (Any?) -> Unit,
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        flow.collectFlow(action)
    }
}
