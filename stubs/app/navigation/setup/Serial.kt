// Stand-in for a bundled serializer library's exception base and polymorphic serializer, and the nav host's graph id.
package app.navigation.setup

import kotlin.reflect.KClass

open class SerialExceptionBase(message: String?, cause: Throwable?) : IllegalArgumentException(message, cause)

class BaseClassSerializer(val baseClass: KClass<*>)

/** The serializer that SwitchingFunction1's descriptor builder reads its base class from. */
typealias KotlinHolder = BaseClassSerializer

/** The polymorphic descriptor's builder is SwitchingFunction1 (kind 1). */
typealias DescriptorBuilderLambda = SwitchingFunction1

class SerialHolder

/** The host's graph id, a private field of the served NavHostFragment. */
var androidx.navigation.fragment.NavHostFragment.graphId: Int
    get() = graphIdField.getInt(this)
    set(value) = graphIdField.setInt(this, value)

private val graphIdField = androidx.navigation.fragment.NavHostFragment::class.java
    .getDeclaredField("mGraphId").apply { isAccessible = true }
