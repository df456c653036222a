// Stand-in for a bundled serializer library's class and type references.
package reflection

class ClassRef<T>(val jClass: Class<T>)

class TypeRef(private val classifier: Any?) {
    fun classifier(): Any? = classifier
}
