/*
 * Runs AdaptersExample on the application context and compares the list of one-line reports it
 * returns, one per ad adapter, in order. The lambda passed to run advances the main looper by 50
 * ms, so callbacks posted to the main thread are delivered whenever AdaptersExample calls it.
 */
package com.velvovik.example

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdaptersExampleTest {
    @Test
    fun eachAdapterReportsWhatItsNetworkAnswered() {
        val reports = AdaptersExample.run(RuntimeEnvironment.getApplication()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // The reports are printed before the comparison, so every adapter's answer shows even when
        // the assertion fails.
        reports.forEach(::println)
        assertEquals(
            listOf(
                "Yandex banner: loaded",
                "Yandex banner without unit: failed to load: code 6, Invalid request",
                "Yandex native ad: Ad R-M-000000-2",
                "Yandex bidder: bid: 1.0",
                "Yandex bidder's banner: loaded",
                "AdMob app-open: loaded",
                "Ad Manager banner: loaded",
                "Ad Manager interstitial: loaded",
                "Ad Manager interstitial without unit: failed to load: code 6, Invalid ad unit id",
                "AdMob native: native loaded: Ad ca-app-pub-0000000000000000/0000000002",
                "Vungle rewarded: loaded",
            ),
            reports,
        )
    }
}
