// Stand-in for Material's internal dropdown end-icon delegate: toggles its popup on release.
package com.google.android.material.textfield

class h_2 {
    @JvmField
    var m = false

    @JvmField
    var o = Long.MAX_VALUE

    var popupShown = false

    fun u() {
        if (!m) popupShown = !popupShown
    }
}
