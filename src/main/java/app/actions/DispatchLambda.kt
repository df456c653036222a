/*
 * Bundles nine small behaviors in one function object, with mode selecting which one runs on the
 * value captured at construction and the argument passed to invoke. Both values are cast to the
 * types that mode expects, so a mismatched pairing throws ClassCastException.
 */
package app.actions

import app.integration.Entry
import app.integration.EntryOwner
import app.integration.EntryWrapper
import app.state.ScopeState
import app.state.ListenerHolderA
import app.state.ListenerHolderB
import app.state.Disposer
import app.state.Item
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Each mode is a separate function body working on the captured value p
class DispatchLambda: (Any?) -> Any? {
    val p: Any
    val mode: Int

    constructor(p: Any, i: Int) {
        mode = i
        this.p = p
    }

    override fun invoke(p1: Any?): Any? = when(mode) {
        0 -> {
            (p1 as MutableList<Any?>).add(p)
            Unit
        }
        // Kotlin's substring(IntRange) includes the range end, so "hello" with 1..3 gives "ell".
        1 -> {
            (p as CharSequence).substring(p1 as IntRange)
        }
        2 -> {
            EntryWrapper(1, p as EntryOwner, p1 as Entry)
        }
        3 -> {
            // Drop the stored values of every name depending on the changed one and run its callbacks
            val state = p as ScopeState
            // toList copies the dependent names, so callbacks that change this entry do not
            // disturb the loop. Only direct dependents are cleared, not their own dependents.
            val names = state.dependents[(p1 as ChangeEvent).getName()]?.toList()
            if (names != null) {
                for (name in names) {
                    state.cache.remove(name)
                    val callbacks = state.observers[name]
                    if (callbacks != null) {
                        for (callback in callbacks) {
                            callback()
                        }
                    }
                }
            }
            Unit
        }
        4 -> {
            (p as Continuation<Unit>).resume(Unit)
        }
        5 -> {
            // True when the item's value lies outside the range, for example 1.5 against 0f..1f.
            !(p as ClosedFloatingPointRange<Float>).contains((p1 as Item).value)
        }
        6 -> {
            (p as ListenerHolderA).listeners.forEach { it(p1 as String) }
        }
        7 -> {
            (p as ListenerHolderB).listeners.forEach { it(p1 as String) }
        }
        else -> {
            (p as Disposer).dispose()
            Unit
        }
    }
}
