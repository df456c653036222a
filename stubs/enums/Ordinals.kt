// Stand-in for a bundled Kotlin enum-ordinal helper (invented package enums).
package enums

object Ordinals {
    /** Whether two enum ordinals name the same constant. */
    @JvmStatic
    fun same(a: Int, b: Int): Boolean = a == b
}
