// Stand-in for emoji2 processing types of a bundled copy (invented package emoji).
package emoji

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ReplacementSpan
import android.graphics.Canvas
import android.graphics.Paint

/** One emoji of the font metadata; `flags` bit 4 marks a glyph that is not spanned. */
class EmojiGlyph(@JvmField val flags: Int)

/** Callback of the emoji processor for each emoji found in a sequence. */
interface EmojiHandler {
    fun handleEmoji(sequence: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean
    fun getResult(): Any?
}

/** Span that marks the text range of one emoji glyph. */
class EmojiGlyphSpan(val glyph: EmojiGlyph) : ReplacementSpan() {
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        paint.measureText(text, start, end).toInt()

    /**
     * Draws plain text; emoji2's TypefaceEmojiSpan draws the emoji font's glyph.
     */
    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int,
                      bottom: Int, paint: Paint) {
        if (text != null) canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }
}

/** Spannable that receives the emoji spans. */
class EmojiSpannable(source: Spannable) : SpannableString(source)

/** The emoji font and its metadata. */
class MetadataRepo(val typeface: android.graphics.Typeface, val metadata: Any)
