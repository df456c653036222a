// Stand-in for a bundled layout engine's input validator: stores each rule's result in its variable.
package validation

import expr.ExpressionResolver
import host.HostView
import rules.ValidationRule
import widgets.InputView

class InputValidator {
    companion object {
        @JvmStatic
        fun validate(validator: InputValidator, rule: ValidationRule, text: String, view: InputView, host: HostView, resolver: ExpressionResolver) {
            resolver.variables[rule.resultVariable] = (text.isEmpty() && rule.allowEmpty) || rule.pattern.matches(text)
        }
    }
}
