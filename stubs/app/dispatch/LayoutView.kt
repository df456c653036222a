// Stand-in for a bundled layout engine's view that re-lays itself out when posted (no public counterpart).
package app.dispatch

interface LayoutView {
    fun requestLayout()
}
