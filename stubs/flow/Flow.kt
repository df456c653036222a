// Stand-in for a bundled layout engine's flow as this copy names it.
package flow

open class Flow(val name: String = "")
