// Stand-in for a mediation SDK internal: a base ad view that takes browser commands.
package com.velvovik.adapters.exchange.rendering.views.base

class BaseAdView {
    val commands = ArrayList<String?>()

    fun a(command: String?) { commands.add(command) }
}
