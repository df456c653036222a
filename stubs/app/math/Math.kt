// Stand-in for a bundled library's rounding helper as these files name it.
package app.math

object Rounding {
    @JvmStatic fun roundToInt(value: Float): Int = Math.round(value)
}
