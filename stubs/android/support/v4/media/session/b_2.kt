// Stand-in for an obfuscated holder of static helpers of bundled libraries (no public counterpart); only the helpers called here.
package android.support.v4.media.session

import android.content.Context
import android.view.View
import expr.ExpressionResolver
import model.PivotValue

object b_2 {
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
