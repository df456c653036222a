// Stand-in for a bundled serializer library's descriptors.
package descriptors

interface Descriptor {
    val serialName: String
}

enum class DescriptorKind { POLYMORPHIC }

class BuiltDescriptor(
    override val serialName: String,
    val kind: Any,
    val typeParameters: Array<out Descriptor>,
    val elementNames: List<String>,
    val elementDescriptors: List<Descriptor>,
) : Descriptor

class ClassBoundDescriptor(val original: Descriptor, val boundClass: Any) : Descriptor by original {
    /**
     * kotlinx.serialization inserts the simple class name, not toString.
     */
    override val serialName: String get() = "${original.serialName}<${boundClass}>"
}
