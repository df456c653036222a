// Stand-in for a bundled layout engine's typed actions and their payloads.
package app.dsl

import app.expr.ExpressionResolver
import app.view.TargetView

class Expr(val raw: Any?) {
    fun evaluate(resolver: ExpressionResolver): Any? = resolver.resolve(raw)
}

sealed class Action

class TooltipValue(val variableName: Expr, val index: Expr?, val value: Any?)
class TooltipAction(val value: TooltipValue) : Action()

class IndexValue(val variableName: Expr, val index: Expr)
class IndexAction(val value: IndexValue) : Action()

class ValueValue(val variableName: Expr, val index: Expr, val value: Any?)
class ValueAction(val value: ValueValue) : Action()

object FocusClearAction : Action()

class TextValue(val text: Expr)
class UrlValue(val url: Expr)
sealed class CopyContent
class TextCopy(val value: TextValue) : CopyContent()
class UrlCopy(val value: UrlValue) : CopyContent()
class CopyValue(val content: CopyContent)
class CopyAction(val value: CopyValue) : Action()

class ShowValue(val variableName: Expr, val key: Expr, val value: Any?)
class ShowAction(val value: ShowValue) : Action()

class FocusValue(val id: Expr)
class FocusAction(val value: FocusValue) : Action()

class SetVariableValue(val variableName: Expr, val value: Any?)
class SetVariableAction(val value: SetVariableValue) : Action()

/** Updates of a variable: the change to apply once the variable's current value is read. */
class ViewAction(val kind: Int, val target: TargetView, val change: Any?)
class TooltipInfo(val index: Int?, val target: TargetView, val name: String, val value: Any?, val kind: Int)
class IndexInfo(val index: Int, val target: TargetView, val name: String)
class ShowInfo(val owner: Any?, val value: Any?, val target: TargetView?, val name: String) {
    constructor(target: TargetView, value: Any?, name: String) : this(null, value, target, name)
}
