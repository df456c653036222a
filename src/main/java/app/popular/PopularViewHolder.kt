package app.popular

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A popular list row: its image and name, set by ItemAdapter. */
class PopularViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Both views stay null until ItemAdapter assigns them.
     */
    var image: ImageView? = null
    var name: TextView? = null
}
