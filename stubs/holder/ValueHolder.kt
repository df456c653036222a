// Stand-in for a bundled merged value holder (invented package holder); kind 0 is the billing logger's transport slot.
package holder

import sender.EventTransport

class ValueHolder(val kind: Int) {
    /** The transport, once built. */
    @JvmField
    var value: Any? = null

    /** Set when building the transport failed; events are then dropped. */
    @JvmField
    var flag: Boolean = false

    fun send(event: Any?) {
        if (flag) return
        (value as? EventTransport)?.send(event)
    }
}
