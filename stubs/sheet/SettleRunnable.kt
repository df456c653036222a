// Stand-in for Material's side-sheet settling runnable as a bundled copy names it (invented package sheet).
package sheet

import com.google.android.material.sidesheet.SideSheetBehavior

class SettleRunnable(@JvmField val behavior: SideSheetBehavior<*>) {
    @JvmField
    var posted: Boolean = false
    @JvmField
    var targetState: Int = 0

    /** Keeps settling towards the state; ends in it once the drag helper stops. */
    fun settle(state: Int) {
        targetState = state
        // Unlike Material, this posts nothing to the view, so posted stays false.
        behavior.a(state)
    }
}
