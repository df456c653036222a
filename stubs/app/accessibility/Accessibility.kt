// Stand-in for a bundled pager library's accessibility command as this copy names it.
package app.accessibility

import android.view.View

interface ViewCommand {
    fun onPreviousClick(item: View): Boolean
}
