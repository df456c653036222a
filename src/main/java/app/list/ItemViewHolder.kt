package app.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A file row: its title, set by the adapter. */
class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Stays null until the adapter assigns it, so readers must allow for null.
     */
    var label: TextView? = null
}
