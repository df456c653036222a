// Stand-in for an obfuscated mediation SDK internal: hands the web view to its holder.
package androidx.appcompat.widget

import android.view.View

fun h1_2.e(view: View) {
    view.tag = this
}
