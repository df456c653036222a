// Stand-in for a bundled layout engine's container that releases its children before clearing (invented package layout).
package layout

import android.content.Context
import android.view.View
import android.widget.FrameLayout

open class ReleasableLayout(context: Context) : FrameLayout(context) {
    /** Called for each child before removal. */
    @JvmField
    var releaseViewVisitor: ((View) -> Unit)? = null
}
