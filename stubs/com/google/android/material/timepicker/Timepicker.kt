// Stand-in for a Material time picker internal (obfuscated, no public counterpart): [m] refreshes the shown time.
package com.google.android.material.timepicker

open class e_2 {
    var refreshes = 0
        private set

    fun m() { refreshes++ }
}
