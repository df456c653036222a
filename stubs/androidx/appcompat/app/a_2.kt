// Stand-in for an obfuscated serializer-library helper: wraps a serializer so that it accepts null.
package androidx.appcompat.app

object a_2 {
    class Nullable(val serializer: Any)

    @JvmStatic fun m0(vararg args: Any?) {}
    @JvmStatic fun n0(vararg args: Any?) {}

    @JvmStatic
    fun I(serializer: Any): Any = serializer as? Nullable ?: Nullable(serializer)
}
