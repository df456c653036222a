// Stand-in for Material's text field end-icon delegates (obfuscated, no public counterparts): clear text and
// password toggle.
package com.google.android.material.textfield

import android.widget.EditText

/** Clear-text end icon: [q] refreshes it, [t] shows or hides it. */
class c_2(@JvmField val i: EditText?) {
    var refreshed = 0
    var iconVisible = false
        private set

    fun q() {
        refreshed++
    }

    fun t(visible: Boolean) { iconVisible = visible }
}

class r_2(@JvmField val f: EditText?) {
    var refreshed = 0
    fun q() {
        refreshed++
    }
}
