// Stand-in for a bundled library's number parsing helper as this copy names it.
package app.text

object NumberParsing {
    @JvmStatic fun toDoubleOrNull(text: String?): Double? = text?.toDoubleOrNull()
}

