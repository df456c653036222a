// Stand-in for a bundled layout engine's error view internals (obfuscated): the error view, its model and state.
package T5

/** The error panel's state: whether its details are expanded. */
class h_2(@JvmField val expanded: Boolean = false) {
    companion object {
        /** A copy of [state] with [expanded] set; the other fields of the original are not kept here. */
        @JvmStatic
        fun a(state: h_2, expanded: Boolean, a: Int, b: Int, c: Any?, d: Any?, mask: Int) = h_2(expanded)
    }
}

/** The error panel's model: holds the state and takes a new one. */
class ErrorModel {
    @JvmField
    var h: Any? = h_2()

    fun g(state: h_2) {
        h = state
    }
}

/** The error view. */
class g_2(@JvmField val c: ErrorModel)

/** An MRAID close-button holder: the web view, its creative interface and the view holder. */
class e_2(@JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?)
