/*
 * Checks that missed days are kept per calendar day. Adding the same date at two different hours
 * counts once, isMissedDay and removeMissedDay match any hour of that day, and a new
 * CalendarManager over the same application reads back the day that remains.
 */
package com.calberex.app.android.ramadan.managers.calendar

import com.calberex.app.android.ramadan.Host
import com.calberex.app.android.ramadan.managers.main.MainManager
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CalendarManagerTest {

    @Before
    fun host() = Host.setUp()

    @Test
    fun aMissedDayCountsOnceWhateverItsTimeAndStaysSavedUntilRemoved() {
        val calendar = MainManager.getInstance().provideCalendarManager
        val day = DateTime(2027, 2, 10, 5, 0)
        calendar.addMissedDay(day.toDate())
        calendar.addMissedDay(day.withHourOfDay(20).toDate())
        calendar.addMissedDay(day.plusDays(1).toDate())
        // 5:00 and 20:00 on 10 February are one day and the 11th is another, which gives 2.
        assertEquals(2, calendar.getMissedDays().size)
        assertTrue(calendar.isMissedDay(day.withHourOfDay(12).toDate()))

        // Removing at 23:00 still removes the 10th.
        calendar.removeMissedDay(day.withHourOfDay(23).toDate())
        assertFalse(calendar.isMissedDay(day.toDate()))
        // A new start of the app reads the saved days.
        val again = CalendarManager(RuntimeEnvironment.getApplication(), calendar.regionSettingsManager, CalendarState())
        // Saved days are keyed as dd/MM/yyyy text, so 11 February 2027 is 11/02/2027.
        assertEquals(setOf("11/02/2027"), again.getMissedDays().keys)
        assertTrue(again.isMissedDay(day.plusDays(1).toDate()))
    }
}
