// Stand-in for a bundled layout engine's host view.
package host

import android.content.Context
import android.widget.FrameLayout

open class HostView(context: Context) : FrameLayout(context)
