// Stand-in for a bundled layout engine's ellipsizing text and frame, and a bundled library's number parsing helper.
package app.text

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

interface EllipsizingText {
    fun setEllipsis(ellipsis: CharSequence)
}

class FrameHolder(context: Context, attrs: AttributeSet?, defStyle: Int) : FrameLayout(context, attrs, defStyle)

object NumberParsing {
    @JvmStatic fun toDoubleOrNull(text: String?): Double? = text?.toDoubleOrNull()
}

