// Stand-in for a bundled layout engine's JSON array edits and action helpers.
package app.json

import app.dsl.Expr
import app.expr.ExpressionResolver
import app.view.TargetView
import org.json.JSONArray

class InsertOperation(val position: Int, val value: Any?)

object JsonPatch {
    /** A copy of the array with the value inserted at the position; later elements move up by one. */
    fun apply(array: JSONArray, op: InsertOperation): JSONArray {
        val out = MutableList(array.length()) { array.opt(it) }
        out.add(op.position, op.value)
        return JSONArray(out)
    }

    /** Stores the change for the named variable on the view, where its owner applies it. */
    fun updateVariable(target: TargetView, name: String, resolver: ExpressionResolver, change: Any?) {
        target.variables[name] = change
    }
}

object ActionUtils {
    fun resolve(value: Any?, resolver: ExpressionResolver): Any? = if (value is Expr) value.evaluate(resolver) else value

    fun reportError(target: TargetView, error: Throwable) {
        target.errors.add(error)
    }

    fun clearFocus(target: TargetView) {
        target.rootView.clearFocus()
    }
}
