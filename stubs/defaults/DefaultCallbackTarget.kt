// Stand-in for a bundled library's default callback target.
package defaults

class DefaultCallbackTarget private constructor() {
    companion object {
        @JvmField
        val INSTANCE = DefaultCallbackTarget()
    }
}
