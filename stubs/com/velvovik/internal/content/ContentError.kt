// Stand-in for the mediation SDK's content error report (obfuscated internal): the reporter [reporter], the ad unit [unit], and [release] that releases it.
package com.velvovik.internal.content

class ErrorReporter {
    val reported = ArrayList<Pair<Any?, Throwable>>()

    fun e(unit: Any?, error: Throwable) { reported.add(unit to error) }
}

open class ContentErrorReport(@JvmField val unit: Any?) {
    @JvmField val reporter = ErrorReporter()
    var released = false
        private set

    open fun release(unit: Any?) { released = true }
}
