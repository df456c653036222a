/*
 * Inflates a shared list layout and wires it to the catalog. The header image gets a
 * ClickDispatcher as its click handler, and the RecyclerView gets an ItemAdapter over
 * Catalog.items together with a PopularCallback for item events.
 */
package com.mileria.hogarlain.view.popular

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mileria.hogarlain.R
import common.Catalog
import app.dispatch.ClickDispatcher
import app.list.ItemAdapter
import app.popular.PopularCallback

class PopularFragment: Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_list, container, false)
    }

    /**
     * This runs after onCreateView has returned fragment_list. Both lookups expect list_header and
     * list_recycler to exist in that layout, and a missing id fails at the setter call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.list_header).setOnClickListener(
            ClickDispatcher(this, 18))
        // The adapter receives Catalog.items and a PopularCallback bound to this fragment.
        view.findViewById<RecyclerView>(R.id.list_recycler)
            .adapter = ItemAdapter(Catalog.items, PopularCallback(this, 8))
    }
}
