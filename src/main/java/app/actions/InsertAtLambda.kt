package app.actions

import app.json.ActionUtils
import app.json.JsonPatch
import app.json.InsertOperation
import app.view.TargetView
import org.json.JSONArray

class InsertAtLambda(val position: Int, val target: TargetView,
                     val formattedValue: String, val parsedValue: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        var array = p1 as JSONArray
        val length = array.length()
        // An insert may land at any index up to the length, which appends. For example, a length
        // of 3 accepts 0..3.
        if (position >= 0 && position <= length) {
            array = JsonPatch.apply(array, InsertOperation(position, parsedValue))
        } else {
            ActionUtils.reportError(
                target,
                IndexOutOfBoundsException(
                    "Index out of bound ($position) for mutation $formattedValue ($length)"
                )
            )
        }
        // When the index is rejected, the array comes back unchanged.
        return array
    }
}
