// Stand-in for the Vungle SDK's display info holder (obfuscated internal).
package com.vungle.ads.internal.platform

import android.view.Display

class a_2 {
    var display: Display? = null
        private set

    fun a(display: Display) { this.display = display }
}
