/*
 * Shows the catalog's mods as rows. ListAdapter diffs each list given through submitList on a
 * background thread and matches rows by id.
 */
package modlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mileria.hogarlain.R
import com.mileria.hogarlain.data.Mod
import com.squareup.picasso.Picasso

/** The catalog's rows: image and name of each mod; a tap hands the mod to [onClick]. */
class ModAdapter(private val onClick: (Mod) -> Unit) : ListAdapter<Mod, ModAdapter.ModViewHolder>(ModDiff) {

    class ModViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById<ImageView>(R.id.imageViewMod)!!
        val name: TextView = itemView.findViewById<TextView>(R.id.textViewModName)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ModViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_mod, parent, false))

    override fun onBindViewHolder(holder: ModViewHolder, position: Int) {
        val mod = getItem(position)
        holder.name.text = mod.name
        // Picasso shows the placeholder while loading and replaces any earlier request on the same
        // image view. An empty URL skips this step, so the view keeps its previous image.
        if (mod.imageUrl.isNotEmpty()) {
            Picasso.get().load(mod.imageUrl).placeholder(R.drawable.image_placeholder).into(holder.image)
        }
        // The listener is set again on every bind, so a tap reports the mod now shown in this row.
        holder.itemView.setOnClickListener { onClick(mod) }
    }

    private object ModDiff : DiffUtil.ItemCallback<Mod>() {
        override fun areItemsTheSame(oldItem: Mod, newItem: Mod) = oldItem.id == newItem.id
        /**
         * Mod has no equals of its own, so contents match only for the same object; a freshly
         * parsed list with the same ids rebinds every row.
         */
        override fun areContentsTheSame(oldItem: Mod, newItem: Mod) = oldItem === newItem
    }
}
