// Stand-in for a bundled layout engine's adaptive max-lines state.
package Z5

class b_2(@JvmField val b: Any?) {
    @JvmField
    var a = false

    @JvmField
    var c: Any? = null
}
