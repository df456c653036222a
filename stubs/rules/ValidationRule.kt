// Stand-in for a bundled layout engine's input validation rule.
package rules

class ValidationRule(val pattern: Regex, val allowEmpty: Boolean, val resultVariable: String)
