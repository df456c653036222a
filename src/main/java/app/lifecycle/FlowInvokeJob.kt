/*
 * Runs action, then cancels completion; if action throws, the cancel never happens.
 */
package app.lifecycle

import kotlinx.coroutines.Job

internal suspend fun (suspend () -> Unit).invokeAction(completion: Job) {
    invoke()
    completion.cancel()
}
