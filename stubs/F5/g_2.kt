// Stand-in for a bundled layout engine's popup.
package F5

import android.content.Context
import android.widget.PopupWindow

open class g_2(context: Context) : PopupWindow(context)
