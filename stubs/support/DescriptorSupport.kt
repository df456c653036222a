// Stand-in for a bundled serializer library's descriptor hashing.
package support

import descriptors.BuiltDescriptor
import descriptors.Descriptor

object DescriptorSupport {
    fun combine(descriptor: BuiltDescriptor, typeParameters: Array<out Descriptor>): Int {
        var result = descriptor.serialName.hashCode()
        result = 31 * result + typeParameters.contentHashCode()
        // Hashes element names where kotlinx.serialization hashes element kinds.
        result = 31 * result + descriptor.elementNames.hashCode()
        return 31 * result + descriptor.elementDescriptors.map { it.serialName }.hashCode()
    }
}
