package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.ItemViewHolder
import app.media.Link
import com.mileria.hogarlain.R

/** The files dialog's grid: one row per file link; a tap hands the link to [onItemClick]. */
class FilesAdapter : RecyclerView.Adapter<ItemViewHolder>() {
    val items = ArrayList<Link>()
    var onItemClick: ((Link) -> Unit)? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_item, parent, false)
        val holder = ItemViewHolder(itemView)
        holder.label = itemView.findViewById(R.id.textViewTitle)
        itemView.setOnClickListener {
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(items[position])
        }
        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.label?.text = items[position].title
    }
}
