/*
 * Toggles which file link is selected in a DialogFiles list, keeping the row highlight and the
 * shared SelectionState in step. A second click on the selected title clears both. A click on
 * another title unhighlights the visible rows, highlights this one and stores its link. With no
 * delegate, the click is ignored.
 */
package app.list

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.actions.SelectionState
import app.delegates.TaggedDelegate
import com.mileria.hogarlain.R
import com.mileria.hogarlain.view.files.DialogFiles

class FileItemClickListener(val targetViewHolder: TaggedDelegate?, val holder: ItemViewHolder,
                            val itemView: View) : View.OnClickListener {
    override fun onClick(view: View?) {
        targetViewHolder?.let { delegated ->
            val position = holder.adapterPosition
            // The delegate must currently hold a DialogFiles, otherwise this cast throws.
            val currentTarget = delegated.currentTarget as DialogFiles

            val link = currentTarget.filesAdapter.items[position]
            // Selection is matched by title, so a different link with the same title counts as
            // already selected.
            if (SelectionState.selected?.title == link.title) {
                // If the dialog is no longer added, a click on the selected row changes nothing.
                if (currentTarget.isAdded) {
                    itemView.findViewById<TextView>(R.id.textViewTitle).setBackgroundColor(
                        ContextCompat.getColor(currentTarget.requireContext(), R.color.transparent)
                    )
                    SelectionState.selected = null
                    SelectionState.flag = false
                }
            } else if (currentTarget.isAdded) {
                if (currentTarget.isAdded) {
                    // Clear the highlight on every visible row before marking the clicked one
                    val list = currentTarget.recyclerViewFiles.layoutManager
                    list?.let {
                        for (i in 0 until it.childCount) {
                            it.getChildAt(i)?.findViewById<TextView>(R.id.textViewTitle)
                                ?.setBackgroundColor(ContextCompat.getColor(currentTarget.requireContext(), R.color.transparent))
                        }
                    }
                }
                itemView.findViewById<TextView>(R.id.textViewTitle).setBackgroundColor(
                    ContextCompat.getColor(currentTarget.requireContext(), R.color.selectedMedia)
                )
                SelectionState.selected = link
                SelectionState.flag = true
            }
        }
    }
}
