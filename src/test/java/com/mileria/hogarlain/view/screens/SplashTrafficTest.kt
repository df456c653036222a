/*
 * Follows the splash through its timed loading phrases to the traffic screen and then to the main
 * menu. The first test steps the looper in five-second jumps and reads the phrase each time, then
 * drives the traffic screen through the shared Links.urls flow and its action button. The other
 * tests check that the phrases restart after a stop, and that the splash's job is cancelled once
 * the splash is left.
 */
package com.mileria.hogarlain.view.screens

import android.content.Intent
import android.widget.TextView
import com.mileria.hogarlain.R
import com.mileria.hogarlain.view.splash.FragmentSplash
import common.Links
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTrafficTest {
    @Test
    fun splashShowsThreePhrasesThenTrafficScreenThenMenu() {
        val run = ScreenRun()
        try {
            val phrases = run.activity.resources.getStringArray(R.array.loading_phrases).toList()
            val shown = mutableListOf<String>()
            // Each pass reads the current phrase and then advances five seconds. Three distinct
            // values, all taken from loading_phrases, show that each step shows a different
            // phrase.
            repeat(3) {
                run.idle()
                shown += run.top.requireView().findViewById<TextView>(R.id.splsLoadingText)!!.text.toString()
                run.idle(5)
            }
            assertEquals(3, shown.toSet().size)
            assertTrue(phrases.containsAll(shown))
            run.idle()
            assertEquals(R.id.fragmentTraffic, run.destination)

            // Each URL on the shared flow reaches onUrl, which opens it.
            Links.urls.tryEmit("https://example.org/offer")
            run.idle()
            val opened = shadowOf(run.activity.application).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals("https://example.org/offer", opened.dataString)

            // The action sends "show ads", goes back, and the splash flow moves on to the menu.
            run.top.requireView().findViewById<TextView>(R.id.actionButton)!!.performClick()
            run.idle()
            assertEquals(R.id.mainMenu, run.destination)
            // popBackStack returns false, so mainMenu is the only entry left on the back stack.
            assertFalse(run.nav.popBackStack())
        } finally {
            run.stop()
        }
    }

    @Test
    fun splashLeftAndReturnedToStartsItsPhrasesAgain() {
        val run = ScreenRun()
        try {
            run.idle(5)
            // The splash is paused and stopped five seconds in, then resumed, which starts its
            // phrases again; the 16 seconds that follow are enough for them to finish and open the
            // traffic screen.
            run.controller.pause().stop()
            run.controller.start().resume()
            run.idle(16)
            assertEquals(R.id.fragmentTraffic, run.destination)
        } finally {
            run.stop()
        }
    }

    @Test
    fun leavingTheSplashCancelsItsJobs() {
        val run = ScreenRun()
        try {
            run.idle()
            val splash = run.top as FragmentSplash
            // The job has child work running while the splash is shown, so the cancellation
            // checked below is not trivially true.
            assertTrue(splash.splashJob.children.any())
            run.go(R.id.mainMenu)
            assertTrue(splash.splashJob.isCancelled)
            // Twenty seconds of looper time covers the whole splash sequence, so staying on
            // mainMenu shows that no cancelled step navigated later.
            run.idle(20)
            assertEquals(R.id.mainMenu, run.destination)
        } finally {
            run.stop()
        }
    }
}
