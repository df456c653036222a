/*
 * Feeds a RecyclerView in one of two fixed modes chosen by the constructor. The no-argument
 * constructor starts mode 0 with an empty list of file links, and the other wraps a PopularList
 * and keeps the callback in host. Item count, view-holder creation and binding each branch on
 * mode: mode 0 inflates row_item with a FileItemClickListener, and mode 1 inflates popular_item.
 * In mode 0, host is read when each view holder is created, so it has to be set before rows are
 * first created, and later changes miss existing holders.
 */
package app.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delegates.TaggedDelegate
import app.json.TextSetter
import app.media.Link
import app.popular.PopularCallback
import app.popular.PopularViewHolder
import com.mileria.hogarlain.R
import com.mileria.hogarlain.net.model.PopularList
import com.squareup.picasso.Picasso

// Mode 0 lists file links, mode 1 lists popular entries
class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * In mode 0 this is a plain list of Link, and in mode 1 it is the PopularList, which mode 1
     * casts it to on every access.
     */
    val items: ArrayList<*>
    val mode: Int

    /**
     * Mode 1 reads host as a PopularCallback and mode 0 as a TaggedDelegate. Null is allowed in
     * both, but a value of another type throws at the cast.
     */
    var host:Any? = null

    constructor() : super() {
        mode = 0
        items = ArrayList<Any?>()
    }

    constructor(list: PopularList, listener: PopularCallback) : super() {
        mode = 1
        items = list
        host = listener
    }

    override fun getItemCount(): Int {
        return when (mode) {
            0 -> items.size
            else -> (items as PopularList).size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(mode) {
            0 -> {
                val h = holder as ItemViewHolder
                // Mode 0 expects Link elements, and anything else throws here.
                val link = items[position] as Link
                h.label?.text = link.title
            }
            else -> {
                val h = holder as PopularViewHolder
                val popular = (items as PopularList)[position]
                h.name?.let { TextSetter.set(textView = it, word = popular.name) }
                // Picasso is called only for a non-empty URL. An empty one clears the image that a
                // recycled row may still show, and any load still running for it.
                if (popular.img.isNotEmpty()) {
                    Picasso.get().load(popular.img)
                        .placeholder(R.drawable.ic_info)
                        .into(h.image)
                } else {
                    h.image?.let { Picasso.get().cancelRequest(it); it.setImageDrawable(null) }
                }
                // The listener is set on every bind, so a recycled row always reports the entry it
                // now shows.
                h.itemView.setOnClickListener { _: View? ->
                    (host as PopularCallback?)?.process(popular)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(mode) {
            0 -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_item, parent, false)
                val currentTarget = host as TaggedDelegate?
                val holder = ItemViewHolder(itemView)
                holder.label = itemView.findViewById(R.id.textViewTitle)
                // Each holder gets its own listener, which reads the adapter position only when
                // clicked.
                itemView.setOnClickListener(FileItemClickListener(currentTarget, holder, itemView))
                holder
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.popular_item, parent, false)
                val holder = PopularViewHolder(itemView)
                holder.image = itemView.findViewById(R.id.image)
                holder.name = itemView.findViewById(R.id.name)
                holder
            }
        }
    }
}
