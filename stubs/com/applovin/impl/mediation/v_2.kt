// Stand-in for an AppLovin SDK internal helper holder.
package com.applovin.impl.mediation

object v_2 {
    @JvmStatic fun u(vararg args: Any?) {}

    /** The name of a player state. */
    @JvmStatic
    fun D(state: Int): String = when (state) {
        1 -> "LOADING"
        2 -> "READY"
        3 -> "PLAYING"
        4 -> "PAUSED"
        5 -> "FINISHED"
        else -> "UNKNOWN"
    }
}
