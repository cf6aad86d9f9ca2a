/*
 * Opens the debug screen from Home's menu and checks its three tools. Its log lists the
 * notification channels. Two buttons each schedule a Sahur event for OnAlarmReceiver about ten
 * seconds ahead, one as a notification and one as an alarm. A last button leaves no notification
 * channel behind.
 */
package com.calberex.app.android.ramadan.debug

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import com.calberex.app.android.ramadan.Host
import com.calberex.app.android.ramadan.Places
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.StartApp
import com.calberex.app.android.ramadan.alarm.OnAlarmReceiver
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.events.TypeEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DebugActivityTest {

    @Test
    fun homesDebugItemOpensTheTestsOfTheEventsAndTheChannels() {
        Host.setUp()
        Places.save()
        val home = StartApp.launch()
        val app = RuntimeEnvironment.getApplication()
        val notifications = app.getSystemService(NotificationManager::class.java)
        // This channel gives the log a known name to show.
        notifications.createNotificationChannel(NotificationChannel("test_channel", "Test", NotificationManager.IMPORTANCE_DEFAULT))
        shadowOf(home).clickMenuItem(R.id.debug)
        val debug = Robolectric.buildActivity(DebugActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The log joins the channel names with a comma and a space.
        assertTrue(debug.findViewById<TextView>(R.id.logsTextView).text.split(", ").contains("test_channel"))

        // Each test sets its event ten seconds from now
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Each button is paired with the event type its scheduled intent must carry.
        for ((button, type) in listOf(R.id.fajrButton to TypeEvent.Notification, R.id.alarmButton to TypeEvent.Alarm)) {
            debug.findViewById<View>(button).performClick()
            // Peek reads the newest scheduled alarm without removing it.
            val alarm = alarms.peekNextScheduledAlarm()!!
            // The delay must be within one second of ten, to allow for the time the click and this
            // check take.
            assertEquals(10.0, (alarm.triggerAtMs - System.currentTimeMillis()) / 1000.0, 1.0)
            // savedIntent is the broadcast the alarm would send, read without firing it.
            val fired = shadowOf(alarm.operation).savedIntent
            assertEquals(OnAlarmReceiver::class.java.name, fired.component!!.className)
            // Type and name are carried as int extras, and -1 stands for a missing extra.
            assertEquals(type.value to TimeName.Sahur.value, fired.getIntExtra("type", -1) to fired.getIntExtra("name", -1))
        }
        debug.findViewById<View>(R.id.channelButton).performClick()
        // After that button, not even the test's own channel is left.
        assertEquals(0, notifications.notificationChannels.size)
    }
}
