// Stand-in for appcompat's menu internals (obfuscated): the menu builder, its items and popup helper.
package l

import android.view.View

class MenuItem(val title: CharSequence) {
    @JvmField
    var p: Any? = null
}

class j {
    @JvmField
    val f = ArrayList<MenuItem>()

    fun a(group: Int, id: Int, order: Int, title: CharSequence): MenuItem = MenuItem(title).also { f.add(it) }
}

class s_2(@JvmField val f: View?) {
    var shown = false

    fun b() = shown

    fun d(x: Int, y: Int, useOffsets: Boolean, showTitle: Boolean) {
        shown = true
    }
}
