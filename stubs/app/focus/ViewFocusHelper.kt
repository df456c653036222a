// Stand-in for a bundled layout engine's focus helper.
package app.focus

import android.view.View

object ViewFocusHelper {
    fun clearFocus(view: View) {
        view.clearFocus()
        view.rootView.requestFocus()
    }
}
