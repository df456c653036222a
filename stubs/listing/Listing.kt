// Stand-in for listing as these files name it: the classes and calls they use, no behaviour.
package listing

open class ItemSource

open class ItemTarget {
    companion object {
        @JvmStatic fun setItems(vararg args: Any?) {}
    }
}

