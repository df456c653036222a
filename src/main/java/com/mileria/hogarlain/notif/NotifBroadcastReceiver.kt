/*
 * Posts a reminder notification, and after a reboot it puts back the repeating alarm that triggers
 * that notification. A boot broadcast re-registers a roughly daily inexact alarm aimed at this
 * same receiver. Any other broadcast, including that alarm, builds a notification that opens
 * MainActivity and shows a random message from a string array. It is posted only when
 * POST_NOTIFICATIONS is granted. It goes either to the side-channel manager shared on
 * NotificationManagerWrapper, under its lock, or to the wrapper's notification manager with id 37.
 */
package com.mileria.hogarlain.notif

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.format.DateUtils

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.mileria.hogarlain.R
import com.mileria.hogarlain.view.MainActivity

import notifycompat.NotificationManagerWrapper
import notifycompat.NotifyTask
import notifycompat.SideChannelManager

class NotifBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent makes the broadcast a no-op.
        if (context == null || intent == null) {
            return
        }
        // Only the boot action reschedules. The alarm's own explicit intent carries no action, so
        // it falls through to posting the notification.
        if (intent.action == "android.intent.action.BOOT_COMPLETED") {
            // The device has been turned off, now it's turned on.
            // Schedule the daily repeating alarm for this receiver again.
            val pIntent = PendingIntent.getBroadcast(
                context, 0,
                Intent(context.applicationContext, NotifBroadcastReceiver::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The first alarm fires one day plus one minute after boot, then roughly
            // daily. Being inexact, the system may shift or batch it.
            alarmManager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY + DateUtils.MINUTE_IN_MILLIS,
                AlarmManager.INTERVAL_DAY,
                pIntent
            )
            return
        }

        // NEW_TASK is needed to start an activity from a receiver context. SINGLE_TOP with
        // CLEAR_TOP brings back an existing MainActivity instead of stacking a new one.
        val i = Intent(Intent.ACTION_MAIN)
        i.setClass(context, MainActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Request code 0 with FLAG_UPDATE_CURRENT means every posting reuses and updates the same
        // PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, i,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // On Android 8 and later a notification only appears if a channel with the id "37" exists.
        val builder = NotificationCompat.Builder(context, "37")
        builder.setContentIntent(pendingIntent)
        builder.setSmallIcon(R.mipmap.ic_launcher_round)
        builder.setContentTitle(context.getString(R.string.notification_title))
        val messages = context.resources.getStringArray(R.array.notification_messages)
        // random() throws NoSuchElementException if the message array is empty.
        builder.setContentText(messages.random())
        builder.setAutoCancel(true)

        val mNotificationManagerCompat = NotificationManagerWrapper(context)
        // Without the permission nothing is posted and no error is raised.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED) {
            val notification = builder.build()
            val extras = NotificationCompat.getExtras(notification)
            if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                // Deliver through the side channel and drop the regular notification.
                val task = NotifyTask(context.packageName, notification)
                // The lock makes creating the shared manager and queuing the task one step, so two
                // concurrent receivers cannot create two managers.
                synchronized(NotificationManagerWrapper.sideChannelLock) {
                    if (NotificationManagerWrapper.sideChannelManager == null) {
                        NotificationManagerWrapper.sideChannelManager =
                            SideChannelManager(context.applicationContext)
                    }
                    NotificationManagerWrapper.sideChannelManager.handler.obtainMessage(0, task).sendToTarget()
                }
                // Removes any notification still showing under tag null and id 37.
                mNotificationManagerCompat.notificationManager.cancel(null, 37)
            } else {
                // The fixed tag and id mean each new posting replaces the previous one rather than
                // adding another.
                mNotificationManagerCompat.notificationManager.notify(null, 37, notification)
            }
        }
    }
}
