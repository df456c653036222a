/*
 * Collects the flow the same way, handing each emitted value to action.
 */
package app.lifecycle

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Any?>.emitFlow(action: suspend (Any?) -> Unit) {
    collect(FunctionFlowCollector(action))
}
