/*
 * Takes the Sahur alarm and the Sahur notification from scheduling to ringing, using Robolectric's
 * alarm and notification managers. Each test saves Paris with a hijri offset that puts Ramadan one
 * day away. The test then sends the next pending alarm's intent itself, standing in for Android.
 * Players.watch is called before anything rings, and Players.states then shows whether the sound
 * started or ended. The day helper computes the expected times with the same Boxtimes code the app
 * uses, so no clock value is written into the asserts.
 */
package com.calberex.app.android.ramadan.alarm

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.os.Vibrator
import android.provider.Settings
import android.view.View
import com.calberex.app.android.ramadan.Host
import com.calberex.app.android.ramadan.Places
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.StartApp
import com.calberex.app.android.ramadan.managers.main.MainManager
import com.calberex.app.android.ramadan.services.EventsService
import com.calberex.app.android.ramadan.utils.Players
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.events.ModeEvent
import com.calberex.lib.android.prayetimes.time.Boxtimes
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class AlarmsTest {

    /**
     * These are getters, so each use asks the current Application for its system service.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val alarmManager get() = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private val notificationManager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun host() = Host.setUp()

    /** The place's times [days] from today, as the app computes them. */
    private fun day(days: Int) = Boxtimes(MainManager.getInstance().provideBoxtimesManager.defaultBoxtimes!!)
        .apply { date = DateTime.now().plusDays(days).toDate(); initTimes() }

    /** Android fires the pending alarm: it leaves the alarm manager and its intent is sent. */
    private fun fire() {
        // The double bang makes the test fail here when no alarm is pending.
        shadowOf(alarmManager).nextScheduledAlarm!!.operation!!.send()
        // Idling lets the broadcast reach its receiver, and lets what that receiver posts to the
        // main thread run, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun homeSchedulesTheSahurAlarmWhichRingsOnTheAlarmScreenUntilStop() {
        // An offset of one day makes Ramadan start tomorrow, so the first event is tomorrow's
        // Sahur alarm.
        Places.save(Places.paris(Places.hijriForRamadanIn(1)))
        StartApp.launch()
        // Watching starts before the alarm rings, so the alarm's player is among those recorded.
        Players.watch()
        // Home's INIT_EVENTS broadcast has started EventsService, which schedules anew.
        shadowOf(alarmManager).nextScheduledAlarm
        // The alarm Home's launch set was taken off above. The service, built from the intent Home
        // started, schedules again, and peek reads the result without removing it.
        Robolectric.buildService(EventsService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // The expected trigger is 30 minutes before tomorrow's Sahur: a Sahur at 05:10 gives
        // 04:40, compared in epoch milliseconds.
        val sahurAlarm = DateTime(day(1).getPrayertime(TimeName.Sahur)).minusMinutes(30).millis
        assertEquals(sahurAlarm, shadowOf(alarmManager).peekNextScheduledAlarm()!!.triggerAtTime)

        fire()
        // The alarm screen is built from the intent the app started, as Android would build it.
        val screen = Robolectric.buildActivity(AlarmActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Times contain a colon and change with the clock, so they are dropped. What remains is
        // the event name, the city in capitals, the country and the button.
        assertEquals(listOf("Sahur", "PARIS", "France", "Stop"), StartApp.texts(screen.window.decorView).filterNot { it.contains(":") })
        assertEquals(listOf(ShadowMediaPlayer.State.STARTED), Players.states())
        val vibrator = shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        assertTrue(vibrator.isVibrating)

        // Stop must end the sound, the vibration and the notification together, and finish the
        // screen.
        screen.findViewById<View>(R.id.stopButton).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(listOf(ShadowMediaPlayer.State.END), Players.states())
        assertFalse(vibrator.isVibrating)
        assertNull(shadowOf(notificationManager).getNotification(AlarmPlayer.ALARM_NOTIFICATION_ID))
        // The receiver has scheduled the next event: before Ramadan, still the first Sahur alarm.
        assertEquals(sahurAlarm, shadowOf(alarmManager).peekNextScheduledAlarm()!!.triggerAtTime)
    }

    @Test
    fun theAlarmNotificationsStopSilencesTheAlarmAndClosesItsScreen() {
        // Home is not launched here: the save alone leaves an alarm pending for fire to send.
        Places.save(Places.paris(Places.hijriForRamadanIn(1)))
        Players.watch()
        fire()
        val screen = Robolectric.buildActivity(AlarmActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The single call also checks that the alarm notification carries exactly one action.
        shadowOf(notificationManager).getNotification(AlarmPlayer.ALARM_NOTIFICATION_ID).actions.single().actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ShadowMediaPlayer.State.END), Players.states())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun withTheAlarmDisabledTheSahurNotificationIsScheduledAndPostedWithTheSoundOfItsMode() {
        val settings = MainManager.getInstance().provideEventsSettingsManager
        val (alarmId, alarm) = settings.getAlarm(TimeName.Sahur)!!
        // With the Sahur alarm disabled, the Sahur notification is the event that fires.
        settings.setEvent(alarmId, alarm.apply { mode = ModeEvent.Disabled })
        Places.save(Places.paris(Places.hijriForRamadanIn(1)))

        val (id, sahur) = settings.getNotification(TimeName.Sahur)!!
        // Each mode is paired with the sound its channel must carry: Adhan a raw resource of the
        // app, Silent none, and Sound, set to "default", the system's default notification sound.
        listOf(
            ModeEvent.Adhan to "android.resource://${app.packageName}/raw/adhan_1",
            ModeEvent.Silent to null,
            ModeEvent.Sound to Settings.System.DEFAULT_NOTIFICATION_URI.toString()
        ).forEach { (mode, sound) ->
            settings.setEvent(id, sahur.apply { this.mode = mode; if (mode == ModeEvent.Sound) this.sound = "default" })
            // The event is fired after each change of mode.
            fire()
            val posted = shadowOf(notificationManager).allNotifications.single()
            // The channel is found through the posted notification, so each mode is checked on the
            // channel it actually used; mode.name labels any failure.
            assertEquals(mode.name, sound, notificationManager.getNotificationChannel(posted.channelId).sound?.toString())
        }
        // None of the three notifications opened a screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
