// Stand-in for the emoji2 EditText text watcher of a bundled copy (invented package edit).
package edit

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Watches one EditText; emoji processing itself is not part of this copy. */
class EditWatcher(val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
