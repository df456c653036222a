// Stand-in for the exchange renderer's video parts (obfuscated internals): the creative's timing, its view and the player view.
package com.velvovik.adapters.exchange.rendering.video

import android.content.Context
import android.widget.FrameLayout

/** The VAST creative's timing: [h] the VAST duration (-1 none), [c] the video duration, [a] the last position. */
open class a_2 {
    @JvmField var h = -1L
    @JvmField var c = 0L
    @JvmField var a = 0L
}

/** The player's controller; [v] stops it. */
class PlayerController {
    var stopped = false
        private set

    fun v() { stopped = true }
}

/** The player view: [o] pauses it, [B] is its controller. */
open class c_2(context: Context) : FrameLayout(context) {
    var currentPosition = 0L
    @JvmField val B = PlayerController()
    var paused = false
        private set

    fun o() { paused = true }
}

/** The creative's view holding the player. */
open class k_2(context: Context) : FrameLayout(context) {
    var videoPlayerView: c_2? = null
}
