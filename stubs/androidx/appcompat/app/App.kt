// Stand-in for androidx.appcompat.app as these files name it: the classes and calls they use, no behaviour.
package androidx.appcompat.app


/** A serial executor's step (obfuscated): [a] schedules the next queued task. */
open class p_2 {
    var scheduled = 0
        private set

    fun a() { scheduled++ }
}

