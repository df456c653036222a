/*
 * Collects flow into action while the lifecycle is at least STARTED. It restarts after every stop
 * and returns once the lifecycle is destroyed.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.collectWhenStarted(
    flow: Flow<Any?>,
    action: suspend (Any?) -> Unit,
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.emitFlow(action)
    }
}
