// Stand-in for a bundled layout engine's error binder.
package app.errors

import app.nodes.ErrorCollectors
import app.observers.ErrorObserver

class ErrorBinder(val collectors: ErrorCollectors, val observer: ErrorObserver) {
    var subscription: Any? = null
}
