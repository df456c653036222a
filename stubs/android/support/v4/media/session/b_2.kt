// Stand-in for an obfuscated holder of static helpers of bundled libraries (no public counterpart); only the helpers called here.
package android.support.v4.media.session

import android.content.Context

object b_2 {
    /** Pixels to density-independent pixels. */
    @JvmStatic
    fun O(context: Context, px: Float): Float = px / context.resources.displayMetrics.density
}
