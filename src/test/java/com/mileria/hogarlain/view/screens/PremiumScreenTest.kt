/*
 * Checks the premium screen when billing reports no purchase: the offer text is filled with empty
 * values, and either button returns to mainMenu. The first press emits one Navigate event on the
 * activity's NavViewModel and clears BillingFragment.shouldNavigate, so a second visit goes up
 * without another event. The second test recreates the activity on the premium screen to check
 * that a restored view still navigates.
 */
package com.mileria.hogarlain.view.screens

import android.widget.TextView
import com.mileria.hogarlain.R
import com.mileria.hogarlain.view.billing.BillingFragment
import nav.NavEvent
import nav.NavViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PremiumScreenTest {
    @Test
    fun showsUnpaidOfferAndEmitsNavigateOnceThenGoesUp() {
        val run = ScreenRun()
        try {
            run.go(R.id.mainMenu)
            run.go(R.id.dest_premium)
            val view = run.top.requireView()
            // Billing answers unpaid here: no SKU details, so trial, price and period are empty.
            assertEquals(run.activity.getString(R.string.billing, "", "", ""),
                view.findViewById<TextView>(R.id.contentBilling)!!.text.toString())
            // The view model is taken from the activity's store, so it is the one the premium
            // fragment's events are seen on.
            val navViewModel = ViewModelProvider(run.activity).get(NavViewModel::class.java)
            view.findViewById<TextView>(R.id.buttonsNext)!!.performClick()
            run.idle()
            assertEquals(R.id.mainMenu, run.destination)
            assertEquals(listOf(NavEvent.Navigate), navViewModel.navEvents.replayCache)
            assertFalse(BillingFragment.shouldNavigate)
            // A second visit goes up again without another event.
            run.go(R.id.dest_premium)
            run.top.requireView().findViewById<TextView>(R.id.buttonsSkip)!!.performClick()
            run.idle()
            assertEquals(R.id.mainMenu, run.destination)
            assertEquals(1, navViewModel.navEvents.replayCache.size)
        } finally {
            run.stop()
        }
    }

    @Test
    fun restoredScreenStillGoesUp() {
        val run = ScreenRun()
        try {
            run.go(R.id.mainMenu)
            run.go(R.id.dest_premium)
            // A restored screen's view is created before the window is shown.
            run.recreate()
            run.top.requireView().findViewById<TextView>(R.id.buttonsSkip)!!.performClick()
            run.idle()
            assertEquals(R.id.mainMenu, run.destination)
        } finally {
            run.stop()
        }
    }
}
