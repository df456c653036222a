/*
 * Finds a serializer for a class with type arguments. A serializer is resolved for each type in
 * the list against the empty module, and the !! throws if that resolution returns null. The list
 * is also passed as a lazy supplier of its first type's classifier. Case 0 returns the result
 * directly, and the other case passes a non-null result through one more call.
 */
package app.navigation.setup

import lookup.SerializerLookup

import modules.SerializerModules

import reflection.ClassRef

class TypeListMapper(val caseId: Int) : (Any?, Any?) -> Any? {

    companion object {
        val nonNullInstance = TypeListMapper(0)
        val nullableInstance = TypeListMapper(1)
    }

    override fun invoke(clazz: Any?, typeList: Any?): Any? {
        return when (caseId) {
            0 -> SerializerLookup.parametrizedSerializer(
                clazz as ClassRef<*>, SerializerLookup.serializersForTypes(SerializerModules.empty, typeList as List<Any?>, true)!!,
                ListSupplierLambda(typeList, 0)
            )
            else -> SerializerLookup.parametrizedSerializer(
                clazz as ClassRef<*>,
                SerializerLookup.serializersForTypes(SerializerModules.empty, typeList as List<Any?>, true)!!,
                ListSupplierLambda(typeList, 1)
            )?.let { androidx.appcompat.app.a_2.I(it) }
        }
    }
}
