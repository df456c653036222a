// Stand-in for a bundled serializer library's serializer modules.
package modules

class SerializerModules {
    companion object {
        val empty = SerializerModules()
    }
}
