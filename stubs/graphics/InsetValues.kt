// Stand-in for androidx.core's Insets of a bundled copy (invented package graphics).
package graphics

data class InsetValues(val left: Int, val top: Int, val right: Int, val bottom: Int)
