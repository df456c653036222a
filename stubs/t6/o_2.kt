// Stand-in for a bundled layout engine's select view (obfuscated): its focus target and popup.
package t6

import android.content.Context
import android.widget.ListPopupWindow
import android.widget.ListView

class o_2(context: Context) : g_2(context) {
    class Popup(context: Context) : ListPopupWindow(context) {
        val d: ListView?
            get() = listView
    }

    @JvmField
    var x: android.view.View? = null

    @JvmField
    val y = Popup(context)
}
