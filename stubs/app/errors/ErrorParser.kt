// Stand-in for a bundled layout engine's error overlay and error binder, and a bundled library's error-text parser ("code:message" split into its parts).
package app.errors

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.nodes.ErrorCollectors
import app.observers.ErrorObserver

class TouchModel(
    val showDetails: Boolean,
    val errorCount: Int,
    val warningCount: Int,
    val upperTrayText: String,
    val lowerTrayText: String,
) {
    fun counterText(): String = when {
        errorCount > 0 && warningCount > 0 -> "$errorCount/$warningCount"
        errorCount > 0 -> errorCount.toString()
        warningCount > 0 -> warningCount.toString()
        else -> ""
    }
}

class TouchState(val root: ViewGroup) {
    var currentModel: TouchModel? = null
    var counterContainer: ViewGroup? = null
    var overlay: TouchOverlay? = null
    var detailsShown = false
}

/** Kind 0 closes the details, kind 1 copies them. */
class OverlayCallback(val state: TouchState, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) state.detailsShown = false
    }
}

class TouchOverlay(context: Context, val onClose: () -> Unit, val onCopy: () -> Unit) : FrameLayout(context) {
    val detailsView = TextView(context).also { addView(it) }
}

class ErrorBinder(val collectors: ErrorCollectors, val observer: ErrorObserver) {
    var subscription: Any? = null
}

object ErrorParser {
    /** "code:message" to (code, message); without a code the code is 0. */
    @JvmStatic
    fun parse(text: String): Pair<Any, Any> {
        val code = text.substringBefore(':', "").toIntOrNull()
        return if (code != null) code to text.substringAfter(':') else 0 to text
    }
}

