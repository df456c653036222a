/*
 * Collects the flow and passes each value to action in order.
 */
package app.lifecycle

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Any?>.collectFlow(action: suspend (Any?) -> Unit) {
    collect(FunctionFlowCollector(action))
}
