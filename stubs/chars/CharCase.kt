// Stand-in for a bundled Kotlin stdlib helper that upper-cases one character (invented package chars).
package chars

import java.util.Locale

object CharCase {
    @JvmStatic
    fun upper(c: Char, locale: Locale): String = c.toString().uppercase(locale)
}
