// Stand-in for a bundled library's callback target.
package targets

fun interface CallbackTarget {
    fun onCallback(kind: Int)
}
