// Stand-in for Material text field end-icon internals (obfuscated, no public counterparts): the clear-text and dropdown icon delegates.
package com.google.android.material.textfield

import android.widget.AutoCompleteTextView

/** Clear-text end icon: [t] shows or hides it. */
open class c_2 {
    var iconVisible = false
        private set

    fun t(visible: Boolean) { iconVisible = visible }
}

/** Dropdown end icon over [h]: [t] turns the icon's checked state, [m] remembers whether the popup showed. */
open class h_2(@JvmField val h: AutoCompleteTextView) {
    @JvmField var m = false
    var checked = false
        private set

    fun t(isChecked: Boolean) { checked = isChecked }
}
