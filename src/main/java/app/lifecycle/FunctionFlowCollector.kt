/*
 * Wraps a suspend lambda as a FlowCollector. Equality and hash both come from the wrapped lambda,
 * so two collectors around the same lambda count as equal.
 */
package app.lifecycle

import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

class FunctionFlowCollector(
    private val action: suspend (value: Any?) -> Unit,
) : FlowCollector<Any?>, FunctionAdapter {
    override suspend fun emit(value: Any?) {
        action(value)
    }

    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = action
}
