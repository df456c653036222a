// Stand-in for a bundled library's text helper under this name; called members only.
package app.json

import android.widget.TextView

object TextSetter {
    fun set(textView: TextView, word: String) {
        textView.text = word
    }
}
