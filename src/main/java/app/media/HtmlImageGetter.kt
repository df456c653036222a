/*
 * Supplies images for Html text by returning an empty DelegatingDrawable at once and loading the
 * real bitmap with Picasso on the IO dispatcher. Once loaded, the bitmap is sized to the screen
 * width and set as the delegate on the main thread. The TextView's text is then reassigned, which
 * re-lays it out, and the callback receives the loaded drawable.
 */
package app.media

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import android.text.Html
import android.widget.TextView
import com.squareup.picasso.Picasso
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HtmlImageGetter(
    private val htmlTextView: TextView,
    private val callback: (Any?) -> Unit
) : Html.ImageGetter {
    private val res = htmlTextView.context.resources
    /**
     * The placeholder can be null, and then a failed load yields a drawable with no bitmap.
     */
    private val placeholder = ContextCompat.getDrawable(htmlTextView.context, 2131231539)
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Html calls this while it parses, so it must return before the image has arrived.
     */
    override fun getDrawable(url: String): Drawable {
        val drawable = DelegatingDrawable(res, null)
        scope.launch(Dispatchers.IO) {
            // Falls back to the placeholder image when the download fails
            val bitmap = try {
                Picasso
                    .get()
                    .load(url)
                    .get()
            } catch (e: Exception) {
                placeholder?.let { it.toBitmap() }
            }
            val drawable2 = BitmapDrawable(res, bitmap)
            val displayMetrics = Resources.getSystem().displayMetrics
            val maxWidth = displayMetrics.widthPixels - 150
            // For an 800x400 bitmap on a 1080-pixel screen, maxWidth is 930, the ratio is 2.0 and
            // the height is 465, so the bounds are 10, 20, 930, 465.
            val intrinsicRatio = drawable2.intrinsicWidth.toFloat() / drawable2.intrinsicHeight
            val imageHeight = (maxWidth / intrinsicRatio).toInt()
            drawable2.setBounds(10, 20, maxWidth, imageHeight)
            withContext(Dispatchers.Main) {
                // The drawable that the text shows changes only on the UI thread, which draws it.
                drawable.delegate = drawable2
                drawable.setBounds(10, 20, maxWidth, imageHeight)
                // Assigning the text back makes the TextView measure again with the new bounds.
                htmlTextView.text = htmlTextView.text
                callback(drawable2)
            }
        }
        return drawable
    }
}
