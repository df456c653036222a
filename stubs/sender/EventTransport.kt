// Stand-in for an event-transport sender of the billing library's logger (invented package sender); sends nothing out.
package sender

import encoding.EncodingName
import factory.SharedFactory
import transport.TransportHub
import transport.TransportSink

class EventTransport(
    val sink: TransportSink,
    val encoding: EncodingName,
    val transformer: SharedFactory,
    val hub: TransportHub,
) {
    fun send(event: Any?) {
        sink.accept(encoding, transformer.apply(event))
    }
}
