// Stand-in for an obfuscated holder of static helpers merged from bundled libraries.
package android.support.v4.media.session

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import app.descriptors.SerialBuilder
import descriptors.BuiltDescriptor
import descriptors.Descriptor
import expr.ExpressionResolver
import model.PivotValue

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

    /** Pixels to density-independent pixels. */
    @JvmStatic
    fun O(context: Context, px: Float): Float = px / context.resources.displayMetrics.density

    /** The pivot in pixels along a side of that size: fixed pixels, or the share of the size. */
    @JvmStatic
    fun w0(view: View, size: Int, pivot: PivotValue, resolver: ExpressionResolver): Float =
        pivot.pixels?.toFloat() ?: (size * pivot.fraction).toFloat()

    /** Ads run only when the device is online. */
    @JvmStatic
    fun S0(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
