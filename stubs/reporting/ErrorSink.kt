// Stand-in for a bundled layout engine's error sink.
package reporting

fun interface ErrorSink {
    fun report(error: Throwable)
}
