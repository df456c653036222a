/*
 * Turns a declarative Action into an effect on a TargetView, evaluating the action's expressions
 * against the given ExpressionResolver and returning true only when this handler's mode accepts
 * that action kind. The variable-changing branches pass JsonPatch.updateVariable the target, the
 * evaluated variable name, the resolver and a payload object. Mode 0 wraps its payload in a
 * ViewAction, while mode 3 and the fallback pass a ShowInfo directly. The other modes act on the
 * view at once: they clear focus, write the clipboard or focus a tagged child.
 */
package app.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.dsl.*
import app.expr.ExpressionResolver
import app.json.ActionUtils
import app.json.JsonPatch
import app.view.InputView
import app.view.TargetView

// Each mode handles one kind of action and returns false for any other kind
class ActionHandler(val mode: Int) {
    /**
     * Every evaluated expression is cast straight to the type it needs, so a name that is not a
     * String, or an index that is null or not a Number, throws instead of returning false.
     */
    fun handleAction(action: Action, target: TargetView, imports: ExpressionResolver): Boolean = when (mode) {
        0 -> {
            when (action) {
                is TooltipAction -> {
                    val pair = action.value
                    val name = pair.variableName.evaluate(imports) as String
                    // The index is optional here. When it is given, toLong truncates a fractional
                    // number toward zero, so 2.9 becomes 2, and toInt then keeps only the low 32
                    // bits of larger values.
                    val index = pair.index?.let { (it.evaluate(imports) as Number).toLong().toInt() }
                    val value = ActionUtils.resolve(pair.value, imports)
                    val tooltip = TooltipInfo(index, target, name, value, 18)
                    JsonPatch.updateVariable(target, name, imports, ViewAction(21, target, tooltip))
                    true
                }
                is IndexAction -> {
                    val index = (action.value.index.evaluate(imports) as Number).toLong().toInt()
                    val name = action.value.variableName.evaluate(imports) as String
                    val info = IndexInfo(index, target, name)
                    JsonPatch.updateVariable(target, name, imports, ViewAction(21, target, info))
                    true
                }
                is ValueAction -> {
                    val name = action.value.variableName.evaluate(imports) as String
                    val index = (action.value.index.evaluate(imports) as Number).toLong().toInt()
                    val value = ActionUtils.resolve(action.value.value, imports)
                    // When InsertAtLambda is invoked with the array, it accepts only indexes from
                    // 0 to the length. Any other index is reported through
                    // ActionUtils.reportError, and the array is returned unchanged.
                    val info = InsertAtLambda(index, target, name, value)
                    JsonPatch.updateVariable(target, name, imports, ViewAction(21, target, info))
                    true
                }
                else -> false
            }
        }
        1 -> {
            when (action) {
                is FocusClearAction -> {
                    target.clearFocus()
                    ActionUtils.clearFocus(target)
                    true
                }
                else -> false
            }
        }
        2 -> {
            when (action) {
                is CopyAction -> {
                    val content = action.value.content
                    // The safe cast leaves manager null when the service is unavailable. Then
                    // nothing is copied, yet the branch still returns true.
                    val manager = target.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    manager?.setPrimaryClip(when(content) {
                        is TextCopy -> {
                            val textValue = content.value
                            val text = textValue.text.evaluate(imports) as String
                            ClipData("Copied text", arrayOf("text/plain"), ClipData.Item(text))
                        }
                        is UrlCopy -> {
                            val urlValue = content.value
                            val url = urlValue.url.evaluate(imports) as Uri
                            ClipData("Copied url", arrayOf("text/uri-list"), ClipData.Item(url))
                        }
                    })
                    true
                }
                else -> false
            }
        }
        3 -> {
            when (action) {
                is ShowAction -> {
                    val pair = action.value
                    val name = pair.variableName.evaluate(imports) as String
                    val key = pair.key.evaluate(imports) as String
                    // Unlike mode 0, the value is optional and stays null when it is absent, and
                    // the ShowInfo goes to updateVariable without a ViewAction wrapper.
                    val value = pair.value?.let { ActionUtils.resolve(it, imports) }
                    val info = ShowInfo(target, value, key)
                    JsonPatch.updateVariable(target, name, imports, info)
                    true
                }
                else -> false
            }
        }
        4 -> {
            when (action) {
                is FocusAction -> {
                    // findViewWithTag searches the target and its descendants. When no view
                    // carries the tag, nothing happens, and the action still counts as handled.
                    target.findViewWithTag<View>(action.value.id.evaluate(imports) as String)?.let {
                        it.requestFocus()
                        // The soft keyboard is requested only for an InputView, and only as an
                        // implicit request, which the system may decline.
                        if (it is InputView) {
                            ContextCompat.getSystemService(it.context, InputMethodManager::class.java)?.
                            showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
                        }
                    }
                    true
                }
                else -> false
            }
        }
        else -> {
            // Every mode outside 0 to 4, such as 5 or -1, lands here and handles only
            // SetVariableAction.
            when (action) {
                is SetVariableAction -> {
                    val value = ActionUtils.resolve(action.value.value, imports)
                    val name = action.value.variableName.evaluate(imports) as String
                    // This ShowInfo also receives the handler itself, unlike the three-argument
                    // form that mode 3 uses.
                    JsonPatch.updateVariable(target, name, imports, ShowInfo(this, value, target, name))
                    true
                }
                else -> false
            }
        }
    }
}
