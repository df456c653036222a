// Stand-in for an obfuscated static helper of a bundled layout engine: moves focus to a view.
package android.support.v4.media.session

import android.view.View

fun b_2.K(view: View, focusTarget: View) {
    focusTarget.requestFocus()
}
