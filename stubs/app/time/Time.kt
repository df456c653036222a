// Stand-in for the transport library's clock as this copy names it.
package app.time

fun interface TimeSource {
    fun getTime(): Long
}

object TimeSources {
    @JvmField val system = TimeSource { System.currentTimeMillis() }
}
