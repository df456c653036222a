// Stand-in for a serial executor's step under an obfuscated appcompat name (no public counterpart).
package androidx.appcompat.app

/** A serial executor's step (obfuscated): [a] schedules the next queued task. */
open class p_2 {
    var scheduled = 0
        private set

    fun a() { scheduled++ }
}

