/*
 * Drives the catalog screen with ScreenRun against the loopback server. One test goes from the
 * menu to the catalog, through the premium banner and a mod's details, and then back to the
 * catalog after the server stops, which shows that the list then comes from ModsCache. The other
 * test feeds a broken mods field and checks that the screen still leaves its loading state, with
 * an empty list. Each test stops the server in finally, so a failed assertion does not leave it
 * running.
 */
package com.mileria.hogarlain.view.screens

import android.view.View
import android.widget.TextView
import cache.ModsCache
import com.mileria.hogarlain.R
import data.ModsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatalogTest {
    /**
     * Goes through ScreenRun.list, which measures the RecyclerView and lays it out at 1000 by
     * 2000, so that findViewHolderForAdapterPosition returns rows instead of null.
     */
    private fun list(run: ScreenRun) = run.list(R.id.recyclerViewMods)

    @Test
    fun loadsModsOpensDetailsAndKeepsThemForTheProcess() {
        val run = ScreenRun()
        try {
            run.go(R.id.mainMenu)
            run.top.requireView().findViewById<View>(R.id.menuCatalog)!!.performClick()
            // The answer arrives on Volley's threads, so idleUntil polls the main looper up to 200
            // times with 25 ms pauses until the cache fills; the extra idle then runs any
            // main-thread work posted after that.
            run.idleUntil { ModsCache.mods.isNotEmpty() }
            run.idle()
            val view = run.top.requireView()
            assertEquals(View.GONE, view.findViewById<View>(R.id.progressBarCatalog)!!.visibility)
            assertEquals(listOf("Castle Pack", "Dragons", "Farm World"), ModsCache.mods.map { it.name })
            assertEquals(listOf("Castle addon", "Castle textures"), ModsCache.mods[0].files.map { it.title })
            assertEquals(3, list(run).adapter!!.itemCount)
            // The premium banner shows for users without the subscription and opens the premium screen.
            val banner = view.findViewById<TextView>(R.id.textViewPremBanner)!!
            assertEquals(View.VISIBLE, banner.visibility)
            banner.performClick()
            run.idle()
            assertEquals(R.id.dest_premium, run.destination)
            run.nav.popBackStack()
            run.idle()

            // A tap opens that mod's details.
            list(run).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            run.idle()
            assertEquals(R.id.fragmentDetails, run.destination)
            // Position 1 is the second of the three names, so the stored selection must be the
            // tapped row's mod, whose id in the server data is 102, rather than the first mod.
            assertEquals(102, ModsStore.selectedMod!!.id)

            // Back to the catalog: served from the cache, even with the server gone.
            run.stop()
            run.nav.popBackStack()
            run.idle()
            assertEquals(3, list(run).adapter!!.itemCount)
            assertEquals(View.VISIBLE, list(run).visibility)
            // The catalog's back button pops to mainMenu, the destination the catalog was opened
            // from at the start.
            run.top.requireView().findViewById<View>(R.id.backButton)!!.performClick()
            run.idle()
            assertEquals(R.id.mainMenu, run.destination)
        } finally {
            run.stop()
        }
    }

    @Test
    fun failedRequestStillHidesTheProgressBar() {
        // The opening of the mods array is replaced by a string, and the array moves to an unused
        // key. The JSON stays well formed, but the response no longer holds a readable list of
        // mods.
        val run = ScreenRun(editedData { it.replace("\"mods\": [", "\"mods\": \"broken\", \"unused\": [") })
        try {
            run.go(R.id.fragmentCatalog)
            // The wait is on the progress bar rather than on the cache, because a failed load
            // never fills ModsCache and a wait on the cache would run out after about five
            // seconds.
            run.idleUntil { run.top.requireView().findViewById<View>(R.id.progressBarCatalog)!!.visibility == View.GONE }
            assertEquals(emptyList<String>(), ModsCache.mods.map { it.name })
            assertEquals(0, list(run).adapter!!.itemCount)
        } finally {
            run.stop()
        }
    }
}
