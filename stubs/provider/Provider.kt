// Stand-in for a bundled component framework's provider as this copy names it.
package provider

fun interface Provider<T> {
    fun get(): T
}
