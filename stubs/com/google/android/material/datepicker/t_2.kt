// Stand-in for Material's date picker internals (obfuscated): the calendar/text input toggle.
package com.google.android.material.datepicker

import android.view.View
import android.widget.Checkable

class t_2(@JvmField val C: View, @JvmField val A: Checkable) {
    /** 0 calendar, 1 text input. */
    @JvmField
    var p = 0

    class Selector {
        fun u() = true
    }

    fun c() = Selector()

    fun g(toggle: Checkable) {
        (toggle as? View)?.contentDescription = if (toggle.isChecked) "text" else "calendar"
    }

    fun f() {
        C.isEnabled = C.isEnabled
    }
}
