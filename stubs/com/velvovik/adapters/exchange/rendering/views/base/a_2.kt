// Stand-in for a mediation SDK internal: a base ad view that takes browser commands.
package com.velvovik.adapters.exchange.rendering.views.base

class a_2 {
    val commands = ArrayList<String?>()

    fun a(command: String?) { commands.add(command) }
}
