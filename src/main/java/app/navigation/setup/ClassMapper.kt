/*
 * Looks up the serializer for a class reference. Case 0 returns the lookup result as is. Any other
 * case passes a found serializer through one more call and keeps null when the lookup finds
 * nothing.
 */
package app.navigation.setup

import lookup.SerializerLookup

import reflection.ClassRef

class ClassMapper(val caseId: Int) : (Any?) -> Any? {

    companion object {
        val nonNullInstance = ClassMapper(0)
        val nullableInstance = ClassMapper(1)
    }

    override fun invoke(clazzType: Any?): Any? {
        return when (caseId) {
            0 -> SerializerLookup.serializerForClass(clazzType as ClassRef<*>)
            else -> SerializerLookup.serializerForClass(clazzType as ClassRef<*>)?.let { androidx.appcompat.app.a_2.I(it) }
        }
    }
}
