// Stand-in for bundled string-building helpers (invented package text).
package text

object Strings {
    /** Appends each part to the builder and returns its text. */
    @JvmStatic
    fun appendAll(builder: StringBuilder, vararg parts: Any?): String {
        for (part in parts) builder.append(part)
        return builder.toString()
    }

    @JvmStatic
    fun concat(a: String?, b: String?, c: String?): String = a + b + c
}
