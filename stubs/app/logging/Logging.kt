// Stand-in for a bundled layout engine's log ids, error events and observer subscriptions.
package app.logging

import app.nodes.ErrorCollectors
import app.observers.ErrorObserver

class LogIdHolder(val dataTag: Any?)

class ErrorSourceEvent(val tag: Any?, val logId: Any?)

class ObserverDisposable(val kind: Int, val collector: ErrorCollectors.Collector, val observer: ErrorObserver) : AutoCloseable {
    override fun close() {
        collector.observers.remove(observer)
    }
}
