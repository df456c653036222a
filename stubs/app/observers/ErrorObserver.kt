// Stand-in for a bundled layout engine's error observer.
package app.observers

typealias ErrorObserver = (List<Throwable>, List<Throwable>) -> Unit
