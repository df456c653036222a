// Stand-in for a bundled layout engine's drawable whose bitmap arrives later.
package app.images

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class AsyncImageDrawable : Drawable() {
    var bitmap: Bitmap? = null
    var placeholder: Drawable? = null
    var isDirty = false

    override fun draw(canvas: Canvas) {
        bitmap?.let { canvas.drawBitmap(it, null, bounds, null) } ?: placeholder?.draw(canvas)
        isDirty = false
    }

    override fun setAlpha(alpha: Int) = Unit
    override fun setColorFilter(colorFilter: ColorFilter?) = Unit
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
