package extensions

import android.text.Html
import android.widget.TextView
import app.media.HtmlImageGetter

/** Shows the API's HTML text, with its images loaded into the text. */
fun TextView.bindText(text: String) {
    // With no tag handler, tags that Html does not know are dropped silently.
    this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY, HtmlImageGetter(this) { }, null)
}
