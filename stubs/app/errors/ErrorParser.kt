// Stand-in for app.errors as these files name it: the classes and calls they use, no behaviour.
package app.errors

object ErrorParser {
    /** "code:message" to (code, message); without a code the code is 0. */
    @JvmStatic
    fun parse(text: String): Pair<Any, Any> {
        val code = text.substringBefore(':', "").toIntOrNull()
        return if (code != null) code to text.substringAfter(':') else 0 to text
    }
}

