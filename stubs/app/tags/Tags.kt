// Stand-in for a bundled layout engine's tag reporting as this copy names it.
package app.tags

import android.view.View

class TagResult(val view: TaggedView)

class TaggedView(val view: View, val dataTag: String?)

interface TagReporter {
    fun report(tag: String?, error: String?)
}
