/*
 * Lists the selected mod's files in a two-column grid and records the tapped file in ModsStore
 * before passing the click to ClickDispatcher. Opening the dialog resets the store's file
 * selection, and its close button only dismisses it.
 */
package com.mileria.hogarlain.view.files

import adapter.FilesAdapter
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ClickDispatcher
import com.mileria.hogarlain.R
import data.ModsStore

class DialogFiles: DialogFragment(R.layout.dialog_files) {

    private val files = FilesAdapter()
    val filesAdapter get() = files

    lateinit var recyclerViewFiles: RecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isAdded) return

        ModsStore.selectedFile = null
        ModsStore.fileSelected = false
        recyclerViewFiles = view.findViewById(R.id.recyclerViewFiles)

        recyclerViewFiles.run {
            this.layoutManager = GridLayoutManager(requireContext(), 2)
            this.adapter = files
        }

        // The store is updated before the dispatcher runs, so anything the dispatcher triggers
        // sees the new file.
        files.onItemClick = { file ->
            ModsStore.selectedFile = file
            ModsStore.fileSelected = true
            ClickDispatcher(this, 16).onClick(view)
        }

        // The files come from the ModsStore.mods entry with the selected mod's id. The !! throws
        // if no mod is selected, and a missing or empty list leaves the grid empty.
        val mod = ModsStore.selectedMod!!
        ModsStore.mods.firstOrNull { it.id == mod.id }?.files?.let {
            if (it.isNotEmpty()) {
                files.items.addAll(it)
                files.notifyDataSetChanged()
            }
        }

        val close: Button = view.findViewById(R.id.close_button)
        close.setOnClickListener {
            dismiss()
        }

    }

}
