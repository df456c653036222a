// Stand-in for a bundled library's layout-direction helper as this copy names it (no public counterpart under this name).
package app.list

import android.view.View
import androidx.core.view.ViewCompat

object FutureHelper {
    /** Whether the view is laid out right to left. */
    @JvmStatic
    fun isRtl(view: View): Boolean = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL
}
