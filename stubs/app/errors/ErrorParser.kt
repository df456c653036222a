// Stand-in for a bundled library's error-text parser as this copy names it: "code:message" split into its parts.
package app.errors

object ErrorParser {
    /** "code:message" to (code, message); without a code the code is 0. */
    @JvmStatic
    fun parse(text: String): Pair<Any, Any> {
        val code = text.substringBefore(':', "").toIntOrNull()
        return if (code != null) code to text.substringAfter(':') else 0 to text
    }
}

