// Stand-in for a bundled serializer library's serializers.
package app.serializers

import descriptors.BuiltDescriptor
import descriptors.Descriptor

interface Serializer {
    val descriptor: Descriptor
}

object TextSerializer : Serializer {
    override val descriptor: Descriptor = BuiltDescriptor("kotlin.String", "STRING", emptyArray(), emptyList(), emptyList())
}

class PairHolder(val first: Serializer, val second: Serializer, val third: Serializer)

class SerialHolder2

class IndexedHolder(val elementNames: List<String>, private val descriptors: List<Descriptor>) {
    fun getElementDescriptor(index: Int): Descriptor = descriptors[index]
}
