// Stand-in for a bundled no-argument function type (invented package functions).
package functions

fun interface Producer {
    fun invoke(): Any?
}
