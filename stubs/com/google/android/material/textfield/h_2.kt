// Stand-in for Material's internal dropdown end-icon delegate over [h]: toggles its popup on release, [t] turns
// the icon's checked state.
package com.google.android.material.textfield

import android.widget.AutoCompleteTextView

class h_2(@JvmField val h: AutoCompleteTextView) {
    @JvmField
    var m = false

    @JvmField
    var o = Long.MAX_VALUE

    var popupShown = false
    var checked = false
        private set

    fun u() {
        if (!m) popupShown = !popupShown
    }

    fun t(isChecked: Boolean) { checked = isChecked }
}
