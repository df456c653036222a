// Stand-in for a bundled layout engine's menu action (obfuscated): its title expression.
package N6

class W_2(@JvmField val c: Title) {
    class Title(private val text: String) {
        fun a(resolver: Any?): Any = text
    }
}
