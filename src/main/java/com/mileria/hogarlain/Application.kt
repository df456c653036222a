/*
 * Sets up shared services once, when the app starts in its main process: rating preferences,
 * Firebase, AppMetrica analytics and, from Android 8, a notification channel. A further check then
 * controls whether a consent preference is written, Remote Config is fetched and ad mediation is
 * built. The companion object holds the Application singleton and the ad manager references that
 * other code reads. adProvider exposes initResult only when it is also an AdManager. Other
 * processes return early, so these SDKs are not started twice.
 */
package com.mileria.hogarlain

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.preference.PreferenceManager

import ads.AdManager
import com.velvovik.internal.impl.AppOpenAdManager
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.MediationManager
import com.cleversolutions.ads.android.CAS
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

import notification.NotificationChannels

import rating.RatingManager

import remoteconfig.RemoteConfigProvider

import app.lifecycle.AppStartupInitializer

class Application : android.app.Application() {

    companion object {
        /**
         * Assigned only after the process check below, so it stays null in any non-main process.
         */
        var instance: Application? = null
        var initResult: MediationManager? = null
        var mediationManager: AppOpenAdManager? = null
        /**
         * The safe cast yields null while initResult is unset or is not an AdManager.
         */
        val adProvider: AdManager? get() = initResult as? AdManager
    }

    private val scope = CoroutineScope(Dispatchers.Main)

    override fun onCreate() {
        super.onCreate()

        // From API 28 the process name is available directly; older versions look it up by pid
        // instead.
        val process = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getProcessName()
        } else {
            // Find this process among the running ones on older devices
            val pid = android.os.Process.myPid()
            val activityManager =
                getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Yields null if the list is null or holds no entry with this pid, and the check below
            // then returns early.
            activityManager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
        }

        // A process whose name differs from the package, such as packageName plus ":x", skips all
        // setup.
        if (process != packageName) {
            return
        }

        RatingManager.init(
            this@Application.getSharedPreferences(
                "rating_manager",
                Context.MODE_PRIVATE
            )
        )

        instance = this@Application
        FirebaseApp.initializeApp(this)


        // Creating an extended library configuration.
        val config = AppMetricaConfig.newConfigBuilder(applicationContext.getString(2132017243))
            .build()
// Initializing the AppMetrica SDK.
        AppMetrica.activate(this, config)

        // Notification channels exist only from API 26, so older versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //crear el canal
            NotificationChannels.prepare()
            val channel = NotificationChannels.create(getString(R.string.default_notification_channel_id))
            //registrarlo
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).apply {
                // On later launches, creating a channel with the same id does not add a duplicate.
                createNotificationChannel(channel)
            }
        }
        // The consent preference, the Remote Config fetch and the ad setup run only when this
        // returns true.
        if (android.support.v4.media.session.b_2.S0(this)) {

            PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putInt("gad_has_consent_for_cookies", 1)
                .apply()

            // Get Firebase Remote Config instance...
            RemoteConfigProvider.let { fetcher ->
                fetcher.remoteConfig.let { remoteConfig ->

                    // set config settings...
                    val settings = FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(60)
                        .build()
                    remoteConfig.setConfigSettingsAsync(settings)
                    // The listener is empty, so a failed fetch goes unnoticed and the values
                    // already active stay in use.
                    remoteConfig.fetchAndActivate()
                        .addOnCompleteListener { }
            }
            }

            // AppStartupInitializer gets this Application and is notified when setup ends; four ad
            // formats are requested with test mode off.
            CAS.buildManager()
                .withCasId("your_cas_id")
                .withInitListener(AppStartupInitializer(this))
                .withAdTypes(AdType.AppOpen, AdType.Rewarded, AdType.Banner, AdType.Interstitial)
                .withTestAdMode(false)
                .build(this)

        }
    }

    override fun onTerminate() {
        // Stops any coroutines still running in the Main-dispatched scope before the application
        // ends.
        scope.cancel()
        super.onTerminate()
    }
}
