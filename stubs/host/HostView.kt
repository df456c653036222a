// Stand-in for a bundled layout engine's host view: keeps the errors and variable changes reported to it.
package host

import android.content.Context
import android.widget.FrameLayout

open class HostView(context: Context) : FrameLayout(context) {
    val errors = ArrayList<Throwable>()
    val variables = HashMap<String, Any?>()
}
