/*
 * Runs action each time the lifecycle reaches STARTED and cancels it on stop. Each run that
 * finishes then cancels completion.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job

internal suspend fun LifecycleOwner.invokeWhenStarted(
    action: suspend () -> Unit,
    completion: Job,
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        action.invokeAction(completion)
    }
}
