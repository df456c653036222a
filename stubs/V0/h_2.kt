// Stand-in for appcompat's PopupMenu internals (obfuscated): the menu and its popup helper.
package V0

import android.content.Context
import android.view.View

class h_2(context: Context, anchor: View, gravity: Int) {
    @JvmField
    val d = l.j()

    @JvmField
    val g = l.s_2(anchor)
}
