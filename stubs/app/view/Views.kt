// Stand-in for a bundled layout engine's host and input views.
package app.view

import android.content.Context
import android.widget.EditText
import android.widget.FrameLayout

open class TargetView(context: Context) : FrameLayout(context) {
    val errors = ArrayList<Throwable>()
    val variables = HashMap<String, Any?>()
}

class InputView(context: Context) : EditText(context)
