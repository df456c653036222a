// Stand-in for the mediation SDK's content listener.
package com.velvovik.internal

interface ContentListener {
    fun describe(): String
}
