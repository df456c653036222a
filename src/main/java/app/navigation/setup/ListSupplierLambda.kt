/*
 * Supplies a value lazily from a captured list. Cases 0 to 2 return the first element's classifier
 * and throw on an empty list, case 3 joins the elements into text, and any other case returns the
 * list itself.
 */
package app.navigation.setup

import reflection.TypeRef

import storage.TextTransforms

class ListSupplierLambda(
    val items: List<Any?>,
    val caseId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> (items[0] as TypeRef).classifier()
            1 -> (items[0] as TypeRef).classifier()
            2 -> (items[0] as TypeRef).classifier()
            3 -> items.joinToString(transform = TextTransforms.elementText)
            else -> items
        }
    }
}
