/*
 * Checks the first moments after launch. The window opens on the splash destination while the
 * popular list and the status URL load from the loopback server, and a status that allows the app
 * keeps the splash in place.
 */
package com.mileria.hogarlain.view.screens

import com.mileria.hogarlain.R
import common.Catalog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import status.StatusStore

@RunWith(RobolectricTestRunner::class)
class MainWindowTest {
    @Test
    fun startsAtSplashAndHandsOnPopularListAndStatus() {
        val run = ScreenRun()
        try {
            assertEquals(R.id.fragmentSplash, run.destination)
            // Both loads run on Volley's threads, so the wait covers the two together before their
            // values are compared.
            run.idleUntil { Catalog.items.size == 2 && StatusStore.url.isNotEmpty() }
            assertEquals(listOf("Block Builder", "Pixel Farm"), Catalog.items.map { it.name })
            assertEquals(run.server.base + "/files/app.png", StatusStore.url)
            // The status allows the app, so no lock screen.
            assertEquals(R.id.fragmentSplash, run.destination)
        } finally {
            run.stop()
        }
    }
}
