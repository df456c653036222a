// Stand-in for a bundled serializer library's serializer lookup (kotlinx.serialization internals).
package lookup

import modules.SerializerModules
import reflection.ClassRef
import reflection.TypeRef

object SerializerLookup {
    /** Serializers known by class; a class without one gives null. */
    val byClass = HashMap<Class<*>, Any>()

    /** Builders of serializers for generic classes, fed the argument serializers. */
    val factories = HashMap<Class<*>, (List<Any?>, () -> Any?) -> Any?>()

    fun serializerForClass(clazz: ClassRef<*>): Any? = byClass[clazz.jClass]

    fun serializersForTypes(modules: SerializerModules, types: List<Any?>, failOnMissing: Boolean): List<Any?>? {
        val found = types.map { type -> ((type as TypeRef).classifier() as? ClassRef<*>)?.let { serializerForClass(it) } }
        return if (failOnMissing && found.any { it == null }) null else found
    }

    fun parametrizedSerializer(clazz: ClassRef<*>, arguments: List<Any?>, firstType: () -> Any?): Any? =
        factories[clazz.jClass]?.invoke(arguments, firstType) ?: serializerForClass(clazz)
}
