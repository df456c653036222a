// Stand-in for requests as these files name it: the classes and calls they use, no behaviour.
package requests

open class BidRequestContext {
    companion object {
        @JvmStatic fun complete(vararg args: Any?) {}
    }
}

