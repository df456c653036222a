// Stand-in for a bundled layout engine's text view.
package t6

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

open class g_2(context: Context) : AppCompatTextView(context)
