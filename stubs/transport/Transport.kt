// Stand-in for the event-transport runtime of the billing library's logger (invented package transport); keeps events in memory.
package transport

import android.content.Context
import encoding.EncodingName

/** Receives encoded events. */
fun interface TransportSink {
    fun accept(encoding: EncodingName, payload: ByteArray)
}

/** What `newFactory` hands back: the encodings a destination takes, its sink and the hub. */
class TransportSpec(@JvmField val encodings: Any, @JvmField val sink: Any, @JvmField val hub: Any)

class TransportHub private constructor(val context: Context) {
    val sent = mutableListOf<Pair<String, ByteArray>>()

    fun newFactory(destination: String): TransportSpec {
        val sink = TransportSink { encoding, payload -> synchronized(sent) { sent.add(encoding.name to payload) } }
        return TransportSpec(setOf(EncodingName("proto"), EncodingName("json")), sink, this)
    }

    companion object {
        @Volatile
        private var instance: TransportHub? = null

        @JvmStatic
        fun initialize(context: Context) {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) instance = TransportHub(context.applicationContext ?: context)
                }
            }
        }

        @JvmStatic
        fun getInstance(): TransportHub = instance ?: throw IllegalStateException("Not initialized!")
    }
}
