package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.delegates.TaggedDelegate
import app.list.FileItemClickListener
import app.list.ItemViewHolder
import app.media.Link
import com.mileria.hogarlain.R
import com.mileria.hogarlain.view.files.DialogFiles

/** The files dialog's grid: one row per file link; a tap selects the link and hands it to [onItemClick]. */
class FilesAdapter : RecyclerView.Adapter<ItemViewHolder>() {
    val items = ArrayList<Link>()
    var onItemClick: ((Link) -> Unit)? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_item, parent, false)
        val holder = ItemViewHolder(itemView)
        holder.label = itemView.findViewById(R.id.textViewTitle)
        // The position is read when the tap happens, not at bind time, so it follows rows that
        // have moved since binding.
        itemView.setOnClickListener { view ->
            val position = holder.adapterPosition
            // NO_POSITION means the row is not laid out or is being removed, so the tap is
            // dropped.
            if (position != RecyclerView.NO_POSITION) {
                // The row is highlighted as the one selection first, then the link is handed back.
                val dialog = FragmentManager.findFragment<DialogFiles>(parent)
                FileItemClickListener(TaggedDelegate(dialog, 0), holder, itemView).onClick(view)
                // The link is looked up by the position read at tap time, after the row has been
                // marked.
                onItemClick?.invoke(items[position])
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // label may be null, and then the row shows no title.
        holder.label?.text = items[position].title
    }
}
