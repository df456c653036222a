// Stand-in for a bundled layout engine's error counter click: opens the details.
package app.clicks

import android.view.View
import app.errors.TouchState

class StateClickListener(val state: TouchState, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        state.detailsShown = true
    }
}
