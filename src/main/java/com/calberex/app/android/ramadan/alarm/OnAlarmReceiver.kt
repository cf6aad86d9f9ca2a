package com.calberex.app.android.ramadan.alarm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.home.MainActivity
import com.calberex.app.android.ramadan.managers.EventsManager
import com.calberex.app.android.ramadan.managers.main.MainManager
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.events.EventSettings
import com.calberex.lib.android.prayetimes.events.ModeEvent
import com.calberex.lib.android.prayetimes.events.TypeEvent
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager
import com.calberex.lib.android.prayetimes.time.Boxtimes

import dagger.android.AndroidInjection

import java.util.Date

import javax.inject.Inject

/**
 * Fires the event scheduled by EventsManager: extras "type" (TypeEvent.value) and "name"
 * (TimeName.value) select the event's settings. An Alarm sounds through AlarmPlayer and shows
 * AlarmActivity; a Notification is posted with its own sound and vibration; a Disabled event does
 * nothing. Whatever happened, the next event is scheduled, since only one is pending at a time.
 */
class OnAlarmReceiver : BroadcastReceiver() {

    private val TAG = OnAlarmReceiver::class.java.simpleName

    @Inject
    lateinit var eventsManager: EventsManager

    @Inject
    lateinit var eventsSettingsManager: EventsSettingsManager

    override fun onReceive(context: Context, intent: Intent) {
        // Must come first: the two managers below are lateinit and stay empty until injected.
        AndroidInjection.inject(this, context)

        // A missing extra reads as -1. A null type or name skips firing but still reschedules in
        // finally.
        val type = TypeEvent.fromInt(intent.getIntExtra(EXTRA_TYPE, -1))
        val timeName = TimeName.fromInt(intent.getIntExtra(EXTRA_NAME, -1))
        Log.d(TAG, "Event type = $type, name = $timeName")

        try {
            if (type != null && timeName != null) {
                // The settings are the second of the pair the manager returns. A null result means
                // nothing fires.
                val eventSettings = when (type) {
                    TypeEvent.Alarm -> eventsSettingsManager.getAlarm(timeName)
                    TypeEvent.Notification -> eventsSettingsManager.getNotification(timeName)
                }?.second

                if (eventSettings != null && eventSettings.mode != ModeEvent.Disabled) {
                    when (type) {
                        TypeEvent.Alarm -> fireAlarm(context, timeName, eventSettings)
                        TypeEvent.Notification -> fireNotification(context, timeName, eventSettings)
                    }
                }
            }
        } finally {
            // Nothing else schedules after an event has fired, so this runs even if firing failed.
            eventsManager.initializeEventsNotification()
        }
    }

    /**
     * Sound and vibration start at once; the screen is started directly and also set as the
     * full-screen intent of an ongoing notification, which is how it opens where the system does
     * not let a receiver start an activity (Android 10 and later). The notification carries Stop.
     */
    private fun fireAlarm(context: Context, timeName: TimeName, eventSettings: EventSettings) {
        val mainManager = MainManager.getInstance()
        val time = eventTime(timeName)

        // The sound starts before the screen, so it plays even if the activity cannot be opened.
        AlarmPlayer.start(context, eventSettings)

        val screenIntent = AlarmActivity.newIntent(context, timeName, time)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so its extras are
        // replaced by this alarm's.
        val screenPendingIntent = PendingIntent.getActivity(context, 0, screenIntent,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val stopPendingIntent = PendingIntent.getBroadcast(context, 0,
            Intent(context, OnStopAlarmReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // AlarmPlayer plays the sound and vibrates, so the channel itself stays silent.
            val channel = NotificationChannel(ALARM_CHANNEL_ID,
                mainManager.provideTranslateManager.getTranslateType(TypeEvent.Alarm),
                NotificationManager.IMPORTANCE_HIGH)
            channel.setSound(null, null)
            channel.enableVibration(false)
            notificationManager.createNotificationChannel(channel)
        }

        val notification = NotificationCompat.Builder(context, ALARM_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setContentTitle(mainManager.provideTranslateManager.getTranslateTimeName(timeName))
            .setContentText(mainManager.provideRegionSettingsManager.stringTime(time))
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setOngoing(true)
            .setContentIntent(screenPendingIntent)
            .setFullScreenIntent(screenPendingIntent, true)
            .addAction(0, context.getString(R.string.alarm_stop_button), stopPendingIntent)
            .build()
        // The same id that AlarmPlayer.stop() cancels. A second alarm replaces the first
        // notification.
        notificationManager.notify(AlarmPlayer.ALARM_NOTIFICATION_ID, notification)

        context.startActivity(screenIntent)
    }

    /**
     * Silent mode posts without sound; Sound and Adhan post with the event's sound. From Android 8
     * the sound and vibration belong to the channel, so each sound and vibration setting gets a
     * channel of its own, created on first use.
     */
    private fun fireNotification(context: Context, timeName: TimeName, eventSettings: EventSettings) {
        val mainManager = MainManager.getInstance()
        val time = eventTime(timeName)
        // Null for Silent mode, which gives a channel with no sound.
        val soundUri = AlarmPlayer.soundUri(context, TypeEvent.Notification, eventSettings)
        val channelId = createNotificationChannel(context, eventSettings, soundUri)

        // Opens the app; MainActivity clears the app's notifications when it starts.
        val openPendingIntent = PendingIntent.getActivity(context, 0,
            Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT)

        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setContentTitle(mainManager.provideTranslateManager.getTranslateTimeName(timeName))
            .setContentText(mainManager.provideRegionSettingsManager.stringTime(time))
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(openPendingIntent)
        // Used below Android 8 only; from 8 on the channel decides.
        if (soundUri != null) {
            builder.setSound(soundUri)
        }
        if (eventSettings.vibrator) {
            builder.setVibrate(AlarmPlayer.VIBRATION_PATTERN)
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // One id per time name, so a Sahur and an Iftar notification do not replace each other.
        notificationManager.notify(NOTIFICATION_ID_BASE + timeName.value, builder.build())
    }

    /**
     * The channel id is made from the mode, the sound and the vibration, e.g.
     * "events_adhan_android.resource://<package>/raw/adhan_1_vibrate", because a channel's sound
     * cannot change once it exists; creating an existing channel again only renames it.
     */
    private fun createNotificationChannel(context: Context, eventSettings: EventSettings, soundUri: Uri?): String {
        // Silent without vibration gives "events_silent", and with vibration
        // "events_silent_vibrate". Every other combination of sound and vibration gives a
        // different id.
        val channelId = "events_" + eventSettings.mode.name.lowercase() +
            (soundUri?.let { "_$it" } ?: "") +
            (if (eventSettings.vibrator) "_vibrate" else "")

        // Below Android 8 the id is still returned and passed to the builder, but no channel is
        // created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mainManager = MainManager.getInstance()
            val translateManager = mainManager.provideTranslateManager
            val soundTitle = when (eventSettings.mode) {
                // A null title is dropped by listOfNotNull, so the name keeps its other parts.
                ModeEvent.Adhan -> mainManager.provideSoundsManager.getAdhan(eventSettings.sound)
                ModeEvent.Sound -> mainManager.provideSoundsManager.getNotification(eventSettings.sound)
                else -> null
            }
            // e.g. "Notification - Adhan - Adhan 1", as the user sees it in the system settings.
            val channelName = listOfNotNull(
                translateManager.getTranslateType(TypeEvent.Notification),
                translateManager.getTranslateMode(eventSettings.mode),
                soundTitle
            ).joinToString(" - ")

            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            if (soundUri != null) {
                channel.setSound(soundUri, AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build())
            } else {
                // An explicit null is required. A new channel otherwise plays the default
                // notification sound.
                channel.setSound(null, null)
            }
            channel.enableVibration(eventSettings.vibrator)
            if (eventSettings.vibrator) {
                channel.vibrationPattern = AlarmPlayer.VIBRATION_PATTERN
            }
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        return channelId
    }

    /**
     * Today's time of the event at the saved place (for the Sahur alarm, Sahur itself rather than
     * the earlier moment the alarm rings); the current time when no place is saved.
     */
    private fun eventTime(timeName: TimeName): Date {
        // With no saved place, the current time is shown.
        val boxtimesState = MainManager.getInstance().provideBoxtimesManager.defaultBoxtimes ?: return Date()
        val boxtimes = Boxtimes(boxtimesState)
        // getPrayertime is read only after initTimes has computed the day's times.
        boxtimes.initTimes()
        return boxtimes.getPrayertime(timeName) ?: Date()
    }

    companion object {
        /**
         * The extras EventsManager puts on the scheduled intent.
         */
        const val EXTRA_TYPE = "type"
        const val EXTRA_NAME = "name"

        /**
         * One channel for every alarm. It stays silent because AlarmPlayer makes the sound.
         */
        const val ALARM_CHANNEL_ID = "events_alarm"

        /**
         * Notification ids are this plus TimeName.value (Sahur 18, Iftar 19); id 1 is the
         * EventsService foreground notification and 2 the alarm's.
         */
        const val NOTIFICATION_ID_BASE = 10
    }
}
