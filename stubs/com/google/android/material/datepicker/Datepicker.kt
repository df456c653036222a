// Stand-in for Material date picker internals as these files name them (no public counterparts): today's UTC calendar and the date text watcher's parts.
package com.google.android.material.datepicker

import com.google.android.material.textfield.TextInputLayout
import java.text.DateFormat
import java.util.Calendar
import java.util.TimeZone

object F_2 {
    /** Today in UTC. */
    @JvmStatic fun f(): Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
}

/** Watches a date field: [b] shows its errors, [d] formats dates, [a] reports the invalid input. */
open class g_2(val b: TextInputLayout, val d: DateFormat) {
    var invalid = 0
        private set

    fun a() { invalid++ }
}
