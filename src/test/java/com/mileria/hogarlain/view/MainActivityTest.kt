/*
 * Starts MainActivity through Robolectric's full setup and checks the window it leaves behind: the
 * app-wide night mode is forced off, no action bar is visible, the navigation host container
 * exists, and the billing client is not ready.
 */
package com.mileria.hogarlain.view

import androidx.appcompat.app.AppCompatDelegate
import billing.subs.BillingManager
import com.mileria.hogarlain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun opensLightWindowWithoutActionBarAndSetsUpBilling() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // A null action bar counts as hidden through the elvis default, so the check passes
        // whether the bar is absent or only hidden.
        assertFalse(activity.supportActionBar?.isShowing ?: false)
        assertNotNull(activity.findViewById(R.id.nav_host_fragment_container))
        // No store answers here, so the client never connects and nothing is bought.
        assertFalse(BillingManager.billingClient.isReady)
    }
}
