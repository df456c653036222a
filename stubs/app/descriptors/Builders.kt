// Stand-in for a bundled serializer library's descriptor builder.
package app.descriptors

typealias Descriptor = descriptors.Descriptor

object ContextualKind

object EmptyBuilderAction : (SerialBuilder) -> Unit {
    override fun invoke(builder: SerialBuilder) = Unit
}

class SerialBuilder(val serialName: String) {
    var annotations: List<Annotation> = emptyList()
    val elementNames = ArrayList<String>()
    val elementDescriptors = ArrayList<Descriptor>()

    /**
     * This stub's element takes no annotations or optional flag, unlike kotlinx.serialization's
     * ClassSerialDescriptorBuilder.element.
     */
    fun element(name: String, descriptor: Descriptor) {
        require(name !in elementNames) { "Element with name '$name' is already registered" }
        elementNames.add(name)
        elementDescriptors.add(descriptor)
    }
}

class PolymorphicHolder(val elementNames: List<String>, val elementDescriptors: List<Descriptor>)
