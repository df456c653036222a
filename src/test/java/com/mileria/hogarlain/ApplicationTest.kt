/*
 * Robolectric tests of the Application's start-up. Robolectric creates the application before each
 * test, so the first test checks what one online onCreate leaves behind. The second test calls
 * onCreate again with no network, then again as another process.
 */
package com.mileria.hogarlain

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.appmetrica.analytics.AppMetrica
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication

@RunWith(RobolectricTestRunner::class)
class ApplicationTest {
    private val app get() = RuntimeEnvironment.getApplication() as Application

    @Test
    fun onlineStartSetsUpEverythingAndHandsTheSdkResultToTheInitializer() {
        // One start has already run by this point, so the launch count is 1.
        assertEquals(1, app.getSharedPreferences("rating_manager", Context.MODE_PRIVATE).getInt("launches", 0))
        assertSame(app, Application.instance)
        assertTrue(FirebaseApp.getApps(app).isNotEmpty())
        assertNotNull(AppMetrica.activeConfig)
        val manager = app.getSystemService(NotificationManager::class.java)!!
        assertNotNull(manager.getNotificationChannel(app.getString(R.string.default_notification_channel_id)))
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("gad_has_consent_for_cookies", 0))
        assertTrue(FirebaseRemoteConfig.getInstance().fetchCount >= 1)
        val result = Application.initResult
        assertNotNull(result)
        val appOpen = Application.mediationManager!!
        // The init result is shared: the mediation manager holds it as its manager, and it is also
        // the ad provider.
        assertSame(result, appOpen.manager)
        assertEquals("your_cas_id", appOpen.managerId)
        assertSame(result, Application.adProvider)
    }

    @Test
    fun offlineStartSkipsAdsAndAnotherProcessDoesNothing() {
        val app = app
        // Cleared first, so that a null after the offline start shows that this start made no
        // mediation manager.
        Application.mediationManager = null
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        prefs.edit().clear().commit()
        // With no active network, the start is offline: launches still rises to 2, but no consent
        // preference is written and no ads are set up.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        app.onCreate()
        assertEquals(2, app.getSharedPreferences("rating_manager", Context.MODE_PRIVATE).getInt("launches", 0))
        assertFalse(prefs.contains("gad_has_consent_for_cookies"))
        assertNull(Application.mediationManager)

        // With instance cleared and a process name other than the package's, onCreate does
        // nothing: launches stays at 2 and instance stays null.
        Application.instance = null
        ShadowApplication.setProcessName("${app.packageName}:remote")
        app.onCreate()
        assertEquals(2, app.getSharedPreferences("rating_manager", Context.MODE_PRIVATE).getInt("launches", 0))
        assertNull(Application.instance)
    }
}
