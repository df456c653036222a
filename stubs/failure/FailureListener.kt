// Stand-in for a bundled library's failure listener.
package failure

fun interface FailureListener {
    fun onError(e: Exception)
}
