// Stand-in for mediation SDK internals: the exchange renderer's video views and browser.
package com.velvovik.adapters.exchange.api.rendering

import adapter.callback.ObstructionInfo
import android.view.View

/** A video ad view: its measurement client and the shown ad. */
open class VideoAdView(val root: View) {
    class Ad {
        var playing = false
        fun play() { playing = true }
        fun pause() { playing = false }
    }

    class Client {
        val obstructions = ArrayList<ObstructionInfo?>()
        var ad: Ad? = null
        fun addObstructions(vararg infos: ObstructionInfo?) { obstructions.addAll(infos) }
    }

    val client = Client()
    var finished = false

    fun finish() { finished = true }

    fun <T : View> findViewById(id: Int): T = root.findViewById<T>(id)!!
}

/** A video player view: its state (2 ready, 3 playing) and player. */
class VideoPlayerView {
    class Player {
        var started = false
        fun start() { started = true }
    }

    var state = 0
    val player = Player()
    var visible = false

    fun updateVisibility(visible: Boolean) { this.visible = visible }
}

/** The in-app browser. */
class InAppBrowser {
    var closed = false
    fun close() { closed = true }
}
