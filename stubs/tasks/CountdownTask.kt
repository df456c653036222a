// Stand-in for a bundled counting task (invented package tasks): completes when counted down to zero.
package tasks

class CountdownTask(@JvmField var remaining: Int) {
    @JvmField
    val lock = Any()
    @JvmField
    var closed: Boolean = false
    @JvmField
    var failure: Exception? = null
    @JvmField
    var completed: Boolean = false

    fun complete() {
        synchronized(lock) {
            completed = true
            closed = true
        }
    }
}
