/*
 * Tests ResultDispatcher. Each status passes the negation of its first field to the callback and
 * stores its URL. An error passes false and logs a load_check_error event whose url parameter is
 * checked.
 */
package app.dispatch

import org.robolectric.RuntimeEnvironment
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.mileria.hogarlain.net.model.AppStatus
import common.Analytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import status.StatusStore

@RunWith(RobolectricTestRunner::class)
class ResultDispatcherTest {
    private val results = mutableListOf<Any?>()
    private val dispatcher = ResultDispatcher(1) { results.add(it) }

    @Test
    fun statusStoresUrlAndReportsItsInverse() {
        dispatcher.onStatus(AppStatus(true, "https://locked.example/"))
        assertEquals("https://locked.example/", StatusStore.url)
        dispatcher.onStatus(AppStatus(false, "https://open.example/"))
        assertEquals("https://open.example/", StatusStore.url)
        // A null status still reports false, and it leaves the stored URL as it was.
        dispatcher.onStatus(null)
        assertEquals(listOf(false, true, false), results)
        assertEquals("https://open.example/", StatusStore.url)
    }

    @Test
    fun errorLogsTheCheckAndReportsFalse() {
        val context = RuntimeEnvironment.getApplication()
        // FirebaseApp.initializeApp fails if the default app already exists, so the test sets one
        // up only when none is registered.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").build())
        }
        dispatcher.onError()
        assertEquals(listOf(false), results)
        val (name, params) = Analytics.firebaseAnalytics.events.last()
        assertEquals("load_check_error", name)
        assertEquals(true, params?.getString("url")?.endsWith("minesoft.tnt"))
    }
}
