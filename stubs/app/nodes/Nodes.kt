// Stand-in for a bundled layout engine's tree nodes and error collectors.
package app.nodes

import app.observers.ErrorObserver

open class Node

class ErrorCollectors {
    class Collector {
        val observers = LinkedHashSet<ErrorObserver>()
        val errors = ArrayList<Throwable>()
        val warnings = ArrayList<Throwable>()

        fun notifyObservers() = observers.forEach { it(errors, warnings) }
    }

    private val collectors = HashMap<Pair<Any?, Any?>, Collector>()

    fun getOrCreate(tag: Any?, logId: Any?): Collector = collectors.getOrPut(tag to logId) { Collector() }
}
