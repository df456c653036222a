// Stand-in for a bundled layout engine's text helper: the height that the text takes up to a line.
package e6

import android.widget.TextView

object A2_2 {
    @JvmStatic
    fun q(view: TextView, line: Int): Int {
        val layout = view.layout ?: return 0
        return layout.getLineTop(minOf(line + 1, layout.lineCount))
    }
}
