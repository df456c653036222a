// Stand-in for a bundled library's shared-element name helper.
package app.viewnames

import android.view.View

object ViewNameHelper {
    fun nameOf(view: View): String? = view.transitionName
}
