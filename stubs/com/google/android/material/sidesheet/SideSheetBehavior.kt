// Stand-in for Material's SideSheetBehavior, which the served Material 1.2.1 lacks: its drag helper and state.
package com.google.android.material.sidesheet

import android.view.View
import androidx.customview.widget.ViewDragHelper

open class SideSheetBehavior<V : View> {
    /** The drag helper moving the sheet, once laid out. */
    @JvmField
    var i_3: ViewDragHelper? = null

    /** Current state; 2 is settling. */
    @JvmField
    var h: Int = 5

    /** Sets the state the sheet is in. */
    fun a(state: Int) {
        h = state
    }
}
