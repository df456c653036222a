// Stand-in for mediation SDK internals: the MRAID ad view's expand step.
package com.velvovik.adapters.exchange.api.rendering

/** Moves the view to the state set in k (2: expanded). */
fun VideoPlayerView.e() {
    d(k == 2)
}
