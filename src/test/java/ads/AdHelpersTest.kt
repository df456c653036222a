/*
 * Robolectric tests of the ad helpers: banners, interstitials and rewarded ads reached through the
 * application's ad provider, and the app-open ad that the mediation manager loads on the first
 * start and shows on a return to the foreground. The first test turns the shared
 * AdState.showAllowed flag off partway through. The second test stands for leaving and returning
 * to the app by stopping an activity and starting it again.
 */
package ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import banners.BannerAds
import com.cleversolutions.ads.android.CASBannerView
import com.mileria.hogarlain.Application
import com.velvovik.adapters.admob.AdMobAppOpenAgent
import interstitial.InterstitialAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import androidx.startup.InitializationProvider
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdHelpersTest {
    /**
     * Runs after every test because AdState outlives a single test, and the first test leaves
     * showAllowed off.
     */
    @After
    fun allowAds() {
        AdState.showAllowed = true
    }

    @Test
    fun bannerInterstitialAndRewardedGoThroughTheSdkAndStopOnTheLockScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bar = FrameLayout(activity)
        // With ads allowed, the bar is made visible and gets a banner view as its first child,
        // already loaded.
        AdUtils.setupBar("catalog_banner", activity, bar)
        assertEquals(View.VISIBLE, bar.visibility)
        assertTrue((bar.getChildAt(0) as CASBannerView).isLoaded)

        val events = ArrayList<String>()
        InterstitialAds.show("on_action", activity) { events.add("action") }
        Application.adProvider!!.show(activity, AdCallback({ events.add("finished $it") }, { events.add("shown") }))
        // The interstitial's action is recorded first, then the provider's own callbacks, with
        // "shown" before "finished" and finished given true.
        assertEquals(listOf("action", "shown", "finished true"), events)
        events.clear()
        Application.adProvider!!.showRewarded(activity,
            AdCallback({ events.add("finished $it") }, { events.add("shown") }, { events.add("rewarded") }))
        // A rewarded show reports the reward between being shown and finishing.
        assertEquals(listOf("shown", "rewarded", "finished true"), events)

        // With showAllowed off, a banner hides its bar, and an interstitial skips the ad but still
        // runs its action.
        AdState.showAllowed = false
        BannerAds.show("details_banner", activity, bar)
        assertEquals(View.GONE, bar.visibility)
        InterstitialAds.show("on_action", activity) { events.add("action without ad") }
        assertEquals("action without ad", events.last())
    }

    @Test
    fun appOpenAdLoadsOnFirstStartAndShowsOnReturn() {
        val shown = ArrayList<String>()
        val manager = Application.mediationManager!!
        // The listener records every show, failure and close of an app-open ad, so the later
        // assertion can check both which events happened and their order.
        manager.listener = object : AdContentCallback {
            override fun onAdShowed(ad: AdContentInfo) { shown.add("shown ${ad.getAdType()}") }
            override fun onAdFailedToShow(error: AdError) { shown.add("failed") }
            override fun onAdClicked() {}
            override fun onClosed() { shown.add("closed") }
        }
        // On a device the manifest's startup provider does this before the app starts.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.mileria.hogarlain.androidx-startup")
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        // Draining the main looper lets the first-start load finish; on that first start the ad is
        // only loaded, never shown.
        shadowOf(Looper.getMainLooper()).idle()
        val agent = manager.appOpenAd as AdMobAppOpenAgent
        assertNotNull(agent.loadedAd)
        assertTrue(shown.isEmpty())

        // After a pause, a stop and a second on the clock, starting again counts as a return. The
        // loaded ad is shown and closed, which leaves no loaded ad and no load in progress.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("shown AppOpen", "closed"), shown)
        assertNull(agent.loadedAd)
        assertFalse(state.AppOpenState.isLoading)
    }
}
