/*
 * Shows a bitmap drawable whose drawing is handed to a replaceable delegate.
 */
package app.media

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

class DelegatingDrawable(
    resources: Resources, bitmap: Bitmap?
) : BitmapDrawable(resources, bitmap) {
    var delegate: Drawable? = null

    /**
     * The bitmap given to the constructor is never drawn, and nothing appears until a delegate is
     * set.
     */
    override fun draw(canvas: Canvas) {
        delegate?.draw(canvas)
    }
}
