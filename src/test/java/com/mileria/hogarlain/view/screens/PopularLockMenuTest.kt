/*
 * Exercises the main menu's four buttons, the popular list that opens store pages, an entry
 * without a picture, and the lock screen driven by the server's status. Each test builds a
 * ScreenRun, often over a copy of the server data edited with editedData, and stops its server in
 * finally. The lock test also resets AdState.showAllowed, a process-wide flag that the lock turns
 * off.
 */
package com.mileria.hogarlain.view.screens

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ads.AdState
import com.mileria.hogarlain.R
import common.Catalog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import status.StatusStore

@RunWith(RobolectricTestRunner::class)
class PopularLockMenuTest {
    @Test
    fun mainMenuLeadsToEachScreen() {
        val run = ScreenRun()
        try {
            run.go(R.id.mainMenu)
            // Each pair maps a menu button to where it should lead. Popping after each press
            // returns to mainMenu, so the next button is found on the menu's view.
            for ((button, destination) in listOf(R.id.menuCatalog to R.id.fragmentCatalog,
                    R.id.menuPopular to R.id.fragmentPopular, R.id.menuPremium to R.id.dest_premium,
                    R.id.menuRate to R.id.ratingDialog)) {
                run.top.requireView().findViewById<View>(button)!!.performClick()
                run.idle()
                assertEquals(destination, run.destination)
                run.nav.popBackStack()
                run.idle()
            }
        } finally {
            run.stop()
        }
    }

    @Test
    fun popularListShowsEntriesOpensATappedOneAndGoesBack() {
        val run = ScreenRun()
        try {
            // Waiting for both popular entries before the screen opens ensures that rows 0 and 1
            // exist when the list is laid out.
            run.idleUntil { Catalog.items.size == 2 }
            run.go(R.id.mainMenu)
            run.go(R.id.fragmentPopular)
            val list = run.list(R.id.list_recycler)
            assertEquals(listOf("Block Builder", "Pixel Farm"), (0..1).map {
                list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.name)!!.text.toString()
            })
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            // The tap starts a view intent instead of navigating, so the result is read from
            // Robolectric's record of started activities.
            val opened = shadowOf(run.activity.application).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals("market://details?id=example.pixelfarm", opened.dataString)
            // Tapping the list header acts as back and returns to mainMenu.
            run.top.requireView().findViewById<View>(R.id.list_header)!!.performClick()
            run.idle()
            assertEquals(R.id.mainMenu, run.destination)
        } finally {
            run.stop()
        }
    }

    @Test
    fun popularEntryWithoutImageKeepsAnEmptyImage() {
        // Emptying the img field must leave row 0 with no drawable, while row 1, whose image is
        // untouched, still gets one.
        val run = ScreenRun(editedData { it.replace("\"img\": \"{base}/files/app.png\"", "\"img\": \"\"") })
        try {
            run.idleUntil { Catalog.items.size == 2 }
            run.go(R.id.fragmentPopular)
            val list = run.list(R.id.list_recycler)
            val images = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<ImageView>(R.id.image)!! }
            assertEquals(null, images[0].drawable)
            assertTrue(images[1].drawable != null)
        } finally {
            run.stop()
        }
    }

    @Test
    fun lockedStatusOpensLockScreenWhoseButtonsLeaveIt() {
        // A false status makes the splash hand over to the lock destination, which also turns off
        // ad display.
        val run = ScreenRun(editedData { it.replace("\"status\": true", "\"status\": false") })
        try {
            run.idleUntil { run.destination == R.id.fragmentLock }
            assertFalse(AdState.showAllowed)
            // The lock link opens the status URL that was stored in StatusStore.
            run.top.requireView().findViewById<View>(R.id.lockLink)!!.performClick()
            val opened = shadowOf(run.activity.application).nextStartedActivity
            assertEquals(StatusStore.url, opened.dataString)
            // Back finishes the activity rather than going past the lock; the button leaves the lock.
            run.activity.onBackPressed()
            assertTrue(run.activity.isFinishing)
            // The destination stays fragmentLock, because finishing the activity does not pop the
            // navigation stack.
            assertEquals(R.id.fragmentLock, run.destination)
            // The fab leaves the lock and returns to the splash.
            run.top.requireView().findViewById<View>(R.id.fab)!!.performClick()
            run.idle()
            assertEquals(R.id.fragmentSplash, run.destination)
            // Once the lock is gone, back pops the later screens again.
            run.go(R.id.mainMenu)
            run.activity.onBackPressed()
            run.idle()
            assertEquals(R.id.fragmentSplash, run.destination)
        } finally {
            // Reset even when an assertion fails, because AdState lives for the whole test process
            // and later tests expect ads to be allowed.
            AdState.showAllowed = true
            run.stop()
        }
    }

    @Test
    fun failedStatusCheckLeavesTheAppOpen() {
        // The status object is replaced by a number and moved under an unused key, so no status
        // can be read, while the popular list still loads.
        val run = ScreenRun(editedData { it.replace("\"status\": {", "\"status\": 1, \"unused\": {") })
        try {
            run.idleUntil { Catalog.items.size == 2 }
            // One more second of looper time gives any late status handling the chance to navigate
            // before the splash is checked.
            run.idle(1)
            assertEquals(R.id.fragmentSplash, run.destination)
        } finally {
            run.stop()
        }
    }
}
