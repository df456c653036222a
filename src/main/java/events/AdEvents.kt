package events

/** Named ad events: observers registered for a name run each time it is emitted. */
object AdEvents {
    private val observers = HashMap<String, MutableList<() -> Unit>>()

    fun observe(name: String, observer: () -> Unit) {
        // getOrPut creates the list on the first observe of a name. A name that is never observed
        // makes emit a no-op.
        synchronized(observers) { observers.getOrPut(name) { ArrayList() }.add(observer) }
    }

    fun emit(name: String) {
        // The observers are copied under the lock and run outside it, so an observer may register
        // more without breaking the loop.
        synchronized(observers) { observers[name]?.toList() }?.forEach { it() }
    }
}
