// Stand-in for lifecycle-process's ProcessLifecycleOwner counters as a bundled copy exposes them (private in the served library).
package androidx.lifecycle

class K_2 : LifecycleOwner {
    /** Started activities. */
    @JvmField
    var b = 0
    /** Resumed activities. */
    @JvmField
    var c = 0
    /** Whether ON_PAUSE was sent. */
    @JvmField
    var d = true
    /** Whether ON_STOP was sent. */
    @JvmField
    var f = true
    @JvmField
    val h = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = h
}
