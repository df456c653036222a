// Stand-in for mediation SDK internals: the video view's mute toggle (1 muted, 2 sound on).
package com.velvovik.adapters.exchange.rendering.views

class MuteToggle {
    @JvmField
    var b = 1

    fun a(state: Int) {
        b = state
    }
}
