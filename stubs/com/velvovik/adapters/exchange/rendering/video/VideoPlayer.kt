// Stand-in for mediation SDK internals: the exchange renderer's video creative and its events.
package com.velvovik.adapters.exchange.rendering.video

import android.content.Context
import android.widget.FrameLayout

enum class VideoAdEvent { AD_IMPRESSION, AD_CLICK, AD_ERROR, AD_START, AD_FIRSTQUARTILE, AD_MIDPOINT, AD_THIRDQUARTILE, AD_COMPLETE }

/** A video creative model. */
class VideoCreativeModel(val environment: Any?, val metrics: Any?, val config: Any?) {
    var l = HashMap<VideoAdEvent, ArrayList<Any?>>()
    var m: Any? = null
    var n: String? = null
    var o: String? = null
    var q: Any? = null
    var b: Int? = null
    var c: Int? = null
    var k = false
    var p: String? = null
}

/** The VAST creative's timing: [h] the VAST duration (-1 none), [c] the video duration, [a] the last position. */
open class VastVideoTiming {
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
open class VideoPlayerView(context: Context) : FrameLayout(context) {
    var currentPosition = 0L
    @JvmField val B = PlayerController()
    var paused = false
        private set

    fun o() { paused = true }
}

/** The creative's view holding the player. */
open class k_2(context: Context) : FrameLayout(context) {
    var videoPlayerView: VideoPlayerView? = null
}
