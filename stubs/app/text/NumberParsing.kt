// Stand-in for app.text as these files name it: the classes and calls they use, no behaviour.
package app.text

object NumberParsing {
    @JvmStatic fun toDoubleOrNull(text: String?): Double? = text?.toDoubleOrNull()
}

