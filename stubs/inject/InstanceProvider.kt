// Stand-in for a bundled library's injection provider.
package inject

fun interface InstanceProvider {
    fun get(): Any?
}
