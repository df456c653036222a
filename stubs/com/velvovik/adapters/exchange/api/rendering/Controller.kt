// Stand-in for mediation SDK internals: the MRAID ad view's expand step.
package com.velvovik.adapters.exchange.api.rendering

/** Moves the view to its [state] (2: expanded). */
fun VideoPlayerView.applyState() {
    updateVisibility(state == 2)
}
