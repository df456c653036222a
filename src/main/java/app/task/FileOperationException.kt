/*
 * Defines an IOException whose message names a source file, an optional destination and an
 * optional detail.
 */
package app.task

import java.io.File
import java.io.IOException

/**
 * Builds for example "a.txt -> b.txt: denied"; a null destination or message leaves its part out.
 */
private fun describe(from: File, to: File?, msg: String?) = buildString {
    append(from.toString())
    if (to != null) append(" -> $to")
    if (msg != null) append(": $msg")
}

open class FileOperationException : IOException {
    constructor(
        from: File,
        to: File?,
        msg: String?
    ) : super(describe(from, to, msg))
    constructor() : super()
    constructor(cause: Throwable) : super(cause)
}
