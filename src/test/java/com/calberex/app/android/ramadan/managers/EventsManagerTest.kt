/*
 * Checks which event the app hands to the AlarmManager once a Paris place is saved with Ramadan a
 * given number of days away. Saving the place is what the tests use to set off scheduling, so
 * event settings are changed before the save. The shadow's next scheduled alarm is then compared
 * with prayer times from a Boxtimes copy built for today or tomorrow.
 */
package com.calberex.app.android.ramadan.managers

import android.app.AlarmManager
import android.content.Context
import com.calberex.app.android.ramadan.Host
import com.calberex.app.android.ramadan.Places
import com.calberex.app.android.ramadan.managers.main.MainManager
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.events.ModeEvent
import com.calberex.lib.android.prayetimes.time.Boxtimes
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class EventsManagerTest {

    private val alarms get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val settings get() = MainManager.getInstance().provideEventsSettingsManager

    @Before
    fun host() = Host.setUp()

    /**
     * Copies the default Boxtimes, moves its date by the given number of days from now and calls
     * initTimes, so its prayer times match that date.
     */
    private fun day(days: Int) = Boxtimes(MainManager.getInstance().provideBoxtimesManager.defaultBoxtimes!!)
        .apply { date = DateTime.now().plusDays(days).toDate(); initTimes() }

    @Test
    fun duringRamadanTheNextEnabledEventIsScheduledTodayOrElseTomorrow() {
        val (alarmId, alarm) = settings.getAlarm(TimeName.Sahur)!!
        // The sahur alarm is disabled first, leaving the sahur and iftar notifications as the
        // candidates.
        settings.setEvent(alarmId, alarm.apply { mode = ModeEvent.Disabled })
        // Per the test's premise, today falls inside Ramadan here.
        Places.save(Places.paris(Places.hijriForRamadanIn(-3)))

        // Candidates in time order are today's sahur, today's iftar and tomorrow's sahur; the
        // first still in the future is expected, so after today's iftar it is tomorrow's sahur.
        val next = listOf(day(0).getPrayertime(TimeName.Sahur)!!, day(0).getPrayertime(TimeName.Iftar)!!, day(1).getPrayertime(TimeName.Sahur)!!)
            .first { it.after(Date()) }
        // Both sides are epoch milliseconds.
        assertEquals(next.time, alarms.peekNextScheduledAlarm()!!.triggerAtTime)
    }

    @Test
    fun nothingIsScheduledAfterRamadanNorWhenEveryEventIsDisabled() {
        // With this offset today lies after Ramadan, so no alarm is set.
        Places.save(Places.paris(Places.hijriForRamadanIn(-31)))
        assertNull(alarms.peekNextScheduledAlarm())

        listOf(settings.getAlarm(TimeName.Sahur)!!, settings.getNotification(TimeName.Sahur)!!, settings.getNotification(TimeName.Iftar)!!)
            .forEach { (id, event) -> settings.setEvent(id, event.apply { mode = ModeEvent.Disabled }) }
        // With every event disabled, even a place saved near Ramadan schedules nothing.
        Places.save(Places.paris(Places.hijriForRamadanIn(1)))
        assertNull(alarms.peekNextScheduledAlarm())
    }
}
