/*
 * Covers the path from a catalog row to the mod's details and on to the files dialog. Picking a
 * file there returns to details and starts installing, while closing the dialog chooses nothing.
 * openDetails and openFiles are shared steps: the first loads the catalog and opens the first mod,
 * and the second presses download and returns the dialog's laid-out files grid. The hand-back is
 * checked in three places: ModsStore.selectedFile, the shouldDownload flag on the details entry's
 * saved state handle, and which of the download button and the install progress bar is visible.
 */
package com.mileria.hogarlain.view.screens

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cache.ModsCache
import com.mileria.hogarlain.R
import data.ModsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DetailsFilesTest {
    /** Catalog, then the first mod's details. */
    private fun openDetails(run: ScreenRun): View {
        run.go(R.id.mainMenu)
        run.go(R.id.fragmentCatalog)
        // Row 0 exists only once the catalog has loaded, so the helper waits on ModsCache before
        // laying out the list.
        run.idleUntil { ModsCache.mods.isNotEmpty() }
        run.idle()
        run.list(R.id.recyclerViewMods).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        run.idle()
        assertEquals(R.id.fragmentDetails, run.destination)
        return run.top.requireView()
    }

    private fun openFiles(run: ScreenRun, details: View): RecyclerView {
        details.findViewById<View>(R.id.buttonDetailsDownload)!!.performClick()
        run.idle()
        // The files picker is a navigation destination of its own, so while it is open it is the
        // current destination.
        assertEquals(R.id.fragmentOptionModHub, run.destination)
        return run.list(R.id.recyclerViewFiles)
    }

    @Test
    fun detailsShowTheModAndAFilePickSwitchesToInstalling() {
        val run = ScreenRun()
        try {
            val details = openDetails(run)
            assertEquals("Castle Pack", details.findViewById<TextView>(R.id.textViewDetailsModName)!!.text.toString())
            assertTrue(details.findViewById<TextView>(R.id.textViewDetailsDescription)!!.text.toString()
                .contains("A stone castle with towers."))

            val grid = openFiles(run, details)
            assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
            assertEquals(listOf("Castle addon", "Castle textures"), (0 until grid.adapter!!.itemCount).map {
                grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.textViewTitle)!!.text.toString()
            })
            // The title views are kept before the click because the background check after it
            // reads these same views; a view without a ColorDrawable background counts as
            // transparent.
            val rows = (0..1).map { grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.textViewTitle)!! }
            grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            run.idle()
            // Only the picked row is highlighted.
            assertEquals(listOf(R.color.transparent, R.color.selectedMedia).map { run.activity.getColor(it) },
                rows.map { (it.background as? android.graphics.drawable.ColorDrawable)?.color ?: run.activity.getColor(R.color.transparent) })
            // The pick is handed back: the dialog is gone, the file is chosen, the details screen installs.
            assertEquals(R.id.fragmentDetails, run.destination)
            assertEquals("Castle textures", ModsStore.selectedFile!!.title)
            // The flag is read from the current entry, which is the details entry once the dialog
            // has closed, so the details screen is the one that receives the download request.
            assertEquals(true, run.nav.currentBackStackEntry!!.savedStateHandle.get<Boolean>("shouldDownload"))
            assertEquals(View.GONE, details.findViewById<View>(R.id.buttonDetailsDownload)!!.visibility)
            assertEquals(View.VISIBLE, details.findViewById<View>(R.id.progressBarInstall)!!.visibility)

            // Leaving details through its own back button clears the chosen file, so a later visit
            // starts with no selection.
            details.findViewById<View>(R.id.buttonDetailsBack)!!.performClick()
            run.idle()
            assertEquals(R.id.fragmentCatalog, run.destination)
            assertNull(ModsStore.selectedFile)
        } finally {
            run.stop()
        }
    }

    @Test
    fun closingTheFilesDialogChoosesNothing() {
        // The first mod has no files here: the grid stays empty.
        val run = ScreenRun(editedData { it.replaceFirst(Regex("\"download_files\": \\[[^\\]]*\\]"), "\"download_files\": []") })
        try {
            val details = openDetails(run)
            assertEquals(0, openFiles(run, details).adapter!!.itemCount)
            (run.top as DialogFragment).requireView().findViewById<View>(R.id.close_button)!!.performClick()
            run.idle()
            assertEquals(R.id.fragmentDetails, run.destination)
            assertNull(ModsStore.selectedFile)
            // No shouldDownload key is written at all, so the read returns null rather than false.
            assertNull(run.nav.currentBackStackEntry!!.savedStateHandle.get<Boolean>("shouldDownload"))
            assertEquals(View.VISIBLE, details.findViewById<View>(R.id.buttonDetailsDownload)!!.visibility)
        } finally {
            run.stop()
        }
    }
}
