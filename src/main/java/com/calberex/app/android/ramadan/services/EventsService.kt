/*
 * Runs a one-shot foreground job that asks the shared events manager to set up event notifications
 * and then stops itself. onStartCommand creates the channel and posts a silent progress
 * notification through startForeground, which a start through startForegroundService requires. It
 * then runs initializeEventsNotification on the thread that called onStartCommand and calls
 * stopSelf.
 */
package com.calberex.app.android.ramadan.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.managers.main.MainManager

class EventsService : LifecycleService() {

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val eventsManager = MainManager.getInstance().provideEventsManager
        createNotificationChannel()

        // The progress is indeterminate, so the max and current values are ignored, and the
        // notification is silent so it does not alert the user.
        val notification: Notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("Initialize Events")
            .setSilent(true)
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setProgress(100, 0, true)
            .build()
        // A foreground notification needs a non-zero id. This call comes before the setup work so
        // the system's deadline after startForegroundService is met even if the work takes long.
        startForeground(1, notification)

        eventsManager.initializeEventsNotification()
        stopSelf()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26. Creating a channel whose id already exists
        // keeps the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                CHANNEL_ID, "Initialize Events Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(serviceChannel)
        }
    }

    companion object {
        const val CHANNEL_ID = "InitializeEventsChannel"
    }
}
