// Stand-in for a bundled list library's source and target as this copy names them: the source's items handed to the target.
package listing

class ListState(val items: List<Any?>)

open class ItemSource(@JvmField var state: ListState = ListState(emptyList()))

open class ItemTarget {
    var items: List<Any?> = emptyList()
        private set

    companion object {
        @JvmStatic
        fun setItems(target: ItemTarget, items: List<Any?>) { target.items = items }
    }
}
