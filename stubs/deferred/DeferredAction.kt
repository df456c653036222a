// Stand-in for a bundled library's deferred state change (invented package deferred): applies the last requested state once posted.
package deferred

abstract class DeferredAction {
    @JvmField
    var pending: Boolean = false
    @JvmField
    var state: Int = 0

    abstract fun apply(state: Int, animate: Boolean)
}
