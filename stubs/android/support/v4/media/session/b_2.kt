// Stand-in for an obfuscated holder of static helpers merged from bundled libraries.
package android.support.v4.media.session

import android.util.DisplayMetrics
import android.util.TypedValue
import app.descriptors.SerialBuilder
import descriptors.BuiltDescriptor
import descriptors.Descriptor

object b_2 {
    /** Builds a descriptor: the builder adds its elements. */
    @JvmStatic
    fun E(serialName: String, kind: Any, typeParameters: Array<out Descriptor>, builder: (SerialBuilder) -> Any?): Descriptor {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        val b = SerialBuilder(serialName)
        builder(b)
        return BuiltDescriptor(serialName, kind, typeParameters, b.elementNames, b.elementDescriptors)
    }

    /** Dips to whole pixels. */
    @JvmStatic
    fun R(dp: Int, metrics: DisplayMetrics): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics).toInt()
}
