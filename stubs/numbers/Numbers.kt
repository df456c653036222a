// Stand-in for a bundled library's number helpers.
package numbers

import kotlin.math.roundToInt
import kotlin.math.roundToLong

object NumberUtils {
    @JvmStatic
    fun toLong(value: Float): Long = value.roundToLong()
}

object Rounding {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
