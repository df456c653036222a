package app.lifecycle

import android.graphics.drawable.Drawable

/** Shared callback; [kind] picks the accepted argument type, other kinds return the argument unchanged. */
class ActionLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Kinds 0 and 1 require Boolean, 2 requires Drawable; a wrong type throws.
        when (kind) {
            0 -> value as Boolean
            1 -> value as Boolean
            2 -> value as Drawable
            else -> return value
        }
        // Checked kinds return Unit instead of the argument.
        return Unit
    }
}
