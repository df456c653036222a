// Stand-in for a bundled library's window insets listener; the served WindowInsetsCompat holds them.
package insets

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

class InsetsSnapshot(val impl: Impl) {
    class Impl(val insets: WindowInsetsCompat) {
        fun getInsets(typeMask: Int): Insets = insets.getInsets(typeMask)
    }

    companion object {
        @JvmField
        val CONSUMED = InsetsSnapshot(Impl(WindowInsetsCompat.CONSUMED))
    }
}

interface InsetsListener {
    fun onApplyInsets(v: View, insets: InsetsSnapshot): InsetsSnapshot
}
