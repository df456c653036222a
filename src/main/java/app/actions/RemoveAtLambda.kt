/*
 * Removes the element at the stored position from the list it is given.
 */
package app.actions

class RemoveAtLambda(val position: Int) : Function1<Any, Any?> {
    override fun invoke(target: Any): Any {
        (target as MutableList<*>).removeAt(position)
        return Unit
    }
}
