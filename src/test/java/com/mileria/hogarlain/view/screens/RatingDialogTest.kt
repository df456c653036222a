/*
 * Tests the five-star rating dialog. A tap sets RatingState.rating to the star's position and
 * lights that star and all before it. Now opens the app's store page and closes the dialog, while
 * Later and No only close it. Each reopening starts at 0 stars, and only No writes the rated flag
 * in the rating_manager preferences.
 */
package com.mileria.hogarlain.view.screens

import android.content.Intent
import android.widget.ImageView
import com.mileria.hogarlain.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rate.RatingState

@RunWith(RobolectricTestRunner::class)
class RatingDialogTest {
    /**
     * The ids are in star order, so list index i is the star worth i + 1; for example, index 2
     * gives a rating of 3.
     */
    private fun stars(run: ScreenRun) = listOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5)
        .map { run.top.requireView().findViewById<ImageView>(it)!! }

    @Test
    fun tapLightsStarsUpToItAndNowOpensStorePage() {
        val run = ScreenRun()
        try {
            run.go(R.id.mainMenu)
            run.go(R.id.ratingDialog)
            val stars = stars(run)
            assertEquals(5, stars.size)
            stars[2].performClick()
            assertEquals(3, RatingState.rating.value)
            assertEquals(listOf(true, true, true, false, false),
                stars.map { shadowOf(it.drawable).createdFromResId == R.drawable.ic_star_on })
            // Tapping a lower star after a higher one turns the later stars back off: going from 3
            // to 1 leaves only the first star lit.
            stars[0].performClick()
            assertEquals(listOf(true, false, false, false, false),
                stars.map { shadowOf(it.drawable).createdFromResId == R.drawable.ic_star_on })
            run.top.requireView().findViewById<android.view.View>(R.id.nowButton)!!.performClick()
            run.idle()
            val intent = shadowOf(run.activity.application).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            // The page address ends with the running package name, so it always points at this
            // app.
            assertEquals("https://play.google.com/store/apps/details?id=" + run.activity.packageName, intent.dataString)
            assertEquals(R.id.mainMenu, run.destination)
        } finally {
            run.stop()
        }
    }

    @Test
    fun laterAndNoCloseTheDialogAndReopeningStartsWithNoStars() {
        val run = ScreenRun()
        try {
            run.go(R.id.mainMenu)
            // The same sequence runs for both buttons, opening a new dialog each time.
            for (button in listOf(R.id.laterButton, R.id.noButton)) {
                run.go(R.id.ratingDialog)
                assertEquals(0, RatingState.rating.value)
                stars(run)[4].performClick()
                assertEquals(5, RatingState.rating.value)
                run.top.requireView().findViewById<android.view.View>(button)!!.performClick()
                run.idle()
                assertEquals(R.id.mainMenu, run.destination)
                // Null means that neither button started an activity.
                assertEquals(null, shadowOf(run.activity.application).nextStartedActivity)
                // Later asks again another time; no leaves the answer that the app reads.
                assertEquals(button == R.id.noButton, run.activity
                    .getSharedPreferences("rating_manager", android.content.Context.MODE_PRIVATE).getBoolean("rated", false))
            }
        } finally {
            run.stop()
        }
    }
}
