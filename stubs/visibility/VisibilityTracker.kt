// Stand-in for a bundled visibility tracker's schedule flag (invented package visibility).
package visibility

open class VisibilityTracker {
    /** Whether a visibility check is already posted. */
    @JvmField
    var scheduled: Boolean = false
}
