// Stand-in for a bundled video player's value helpers.
package util

object Values {
    @JvmStatic
    fun constrain(value: Long, min: Long, max: Long): Long = maxOf(min, minOf(value, max))
}
