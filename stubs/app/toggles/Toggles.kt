// Stand-in for a bundled layout engine's toggle and scale holders.
package app.toggles

import app.scale.Scale

class ToggleHolder

interface ScaleHolder {
    fun setScale(scale: Scale)
}
