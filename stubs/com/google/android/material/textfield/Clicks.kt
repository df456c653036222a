// Stand-in for Material's text field end-icon delegates (obfuscated): clear text and password toggle.
package com.google.android.material.textfield

import android.widget.EditText

class c_2(@JvmField val i: EditText?) {
    var refreshed = 0
    fun q() {
        refreshed++
    }
}

class r_2(@JvmField val f: EditText?) {
    var refreshed = 0
    fun q() {
        refreshed++
    }
}
