// Stand-in for an appcompat-internal animator listener of a bundled copy (no public counterpart); kind 2 hides the faded action mode bar.
package androidx.appcompat.app

import android.view.View
import androidx.core.view.ViewPropertyAnimatorListenerAdapter

class v_2(val owner: Any?, val kind: Int) : ViewPropertyAnimatorListenerAdapter() {
    override fun onAnimationEnd(view: View) {
        view.alpha = 1.0f
        view.visibility = View.GONE
    }
}
