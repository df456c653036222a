// Stand-in for a bundled injection library's value provider as this copy names it.
package app.inject

interface ValueProvider {
    fun get(): Any?
}
