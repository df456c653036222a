// Stand-in for a bundled layout engine's image scale.
package app.scale

enum class Scale { FILL, FIT, NO_SCALE }
