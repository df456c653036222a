// Stand-in for the mediation SDK's content error report (obfuscated internal): the reporter [b], the ad unit [f], and [i] that releases it.
package com.velvovik.internal.content

class ErrorReporter {
    val reported = ArrayList<Pair<Any?, Throwable>>()

    fun e(unit: Any?, error: Throwable) { reported.add(unit to error) }
}

open class ContentErrorReport(@JvmField val f: Any?) {
    @JvmField val b = ErrorReporter()
    var released = false
        private set

    open fun i(unit: Any?) { released = true }
}
