// Stand-in for a bundled layout engine's expression resolver: looks variables up by name.
package expr

class ExpressionResolver(val variables: MutableMap<String, Any?> = HashMap()) {
    /** A "@{name}" expression reads a variable; anything else is its own value. */
    fun resolve(raw: Any?): Any? =
        if (raw is String && raw.startsWith("@{") && raw.endsWith("}")) variables[raw.substring(2, raw.length - 1)] else raw
}
