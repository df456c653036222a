// Stand-in for a bundled layout engine's variable change event.
package app.actions

class ChangeEvent(private val name: String) {
    fun getName(): String = name
}
