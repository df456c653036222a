/*
 * Wraps a one-argument function as a LiveData Observer that passes each value to it. Through
 * FunctionAdapter, equality and hash code go by the wrapped function, so two adapters around the
 * same function compare equal.
 */
package app.details.download

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val kind: Int, val function: Function1<*, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        when (this.kind) {
            0 -> {
                // The cast is unchecked, so the function must accept whatever value type the
                // observed data emits.
                val function = this.function as Function1<Any?, Unit>
                function.invoke(value)
            }
            else -> {
                val function = this.function as Function1<Any?, Unit>
                function.invoke(value)
            }
        }
    }

    override fun equals(other: Any?): Boolean = other is Observer<*> &&
            other is FunctionAdapter &&
            this.functionDelegate == other.functionDelegate
    override fun getFunctionDelegate(): Function<*> = this.function
    override fun hashCode(): Int = this.functionDelegate.hashCode()
}
