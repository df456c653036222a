/*
 * Robolectric tests of NotifBroadcastReceiver. A boot broadcast schedules a daily repeating alarm
 * without posting anything. An intent with no action posts a notification only once
 * POST_NOTIFICATIONS is granted.
 */
package com.mileria.hogarlain.notif

import android.Manifest
import android.app.AlarmManager

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.mileria.hogarlain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotifBroadcastReceiverTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Read again on each access, so every assertion sees all the notifications posted up to that
     * point.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun bootRearmsDailyAlarmWithoutNotifying() {
        NotifBroadcastReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))

        val alarm = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).peekNextScheduledAlarm()
        assertNotNull(alarm)
        assertEquals(AlarmManager.INTERVAL_DAY, alarm!!.interval)
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun alarmPostsNotificationOnlyWithPermission() {
        // An intent with no action takes the non-boot path; without the permission, nothing is
        // posted.
        NotifBroadcastReceiver().onReceive(context, Intent())
        assertTrue(notifications.isEmpty())

        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        NotifBroadcastReceiver().onReceive(context, Intent())

        // Exactly one notification is expected. Its title is the app's notification title, its
        // text is one entry of notification_messages, and its content intent opens the main
        // activity.
        val notification = notifications.single()
        val extras = notification.extras
        assertEquals(context.getString(R.string.notification_title), extras.getCharSequence("android.title").toString())
        assertTrue(extras.getCharSequence("android.text").toString() in context.resources.getStringArray(R.array.notification_messages))
        assertEquals(MainActivityIntent, shadowOf(notification.contentIntent).savedIntent.component?.className)
    }

    private companion object {
        const val MainActivityIntent = "com.mileria.hogarlain.view.MainActivity"
    }
}
