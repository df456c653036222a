// Stand-in for a bundled library's precondition helper as this copy names it.
package app.util

object Checks {
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
