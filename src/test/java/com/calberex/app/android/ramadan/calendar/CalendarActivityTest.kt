/*
 * Checks the calendar screen that the sliding menu opens. Its list has one row per day of Ramadan.
 * Tapping a row opens MissedDayDialog, whose positive button marks the day as missed or unmarks
 * it. toggle answers that button's text, which tells the action that was offered. colour reads the
 * row's background, and Home's missed-day count confirms what was saved.
 */
package com.calberex.app.android.ramadan.calendar

import android.app.Activity
import android.app.DialogFragment
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.calberex.app.android.ramadan.Host
import com.calberex.app.android.ramadan.Places
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.Screens
import com.calberex.app.android.ramadan.StartApp
import com.calberex.app.android.ramadan.managers.main.MainManager
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.time.Boxtimes
import com.solravel.library.android.toolbox.date.DateType
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalendarActivityTest {

    @Before
    fun host() = Host.setUp()

    /** Taps the day's row and presses its dialog's positive button; answers that button's text. */
    private fun toggle(calendar: Activity, position: Int): String {
        Screens.tap(calendar, position)
        // The dialog is looked up by its tag in the platform fragment manager, not the support
        // one.
        val dialog = (calendar.fragmentManager.findFragmentByTag("MissedDayDialog") as DialogFragment).dialog as MaterialDialog
        val button = dialog.getActionButton(DialogAction.POSITIVE)
        button.performClick()
        Screens.idle()
        return button.text.toString()
    }

    /**
     * This is null when the row has no background; a drawable other than a colour fails the cast.
     */
    private fun colour(calendar: Activity, position: Int) =
        (Screens.row(calendar, position).findViewById<View>(R.id.backgroundView).background as ColorDrawable?)?.color

    @Test
    fun theMenusCalendarListsRamadansDaysWhoseTapAddsOrRemovesAMissedDay() {
        // Ramadan began two days ago, so row 0 is two days back and row 29, the 30th day, falls 27
        // days from now, as last below computes.
        Places.save(Places.paris(Places.hijriForRamadanIn(-2)))
        // Menu row 1 opens the calendar.
        val calendar = Screens.move(StartApp.launch(), 1)
        assertEquals(30, calendar.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        val region = MainManager.getInstance().provideRegionSettingsManager
        val last = Boxtimes(MainManager.getInstance().provideBoxtimesManager.defaultBoxtimes!!)
            .apply { date = DateTime.now().plusDays(27).toDate(); initTimes() }
        // The row shows the Gregorian date, the Hijri date, and the Sahur and Iftar times, each
        // formatted by the app's region settings.
        assertEquals(listOf(region.stringDate(last.date, DateType.Gregorian), "Ramadan 30, ${Places.hijriYear} AH",
            region.stringTime(last.getPrayertime(TimeName.Sahur)), region.stringTime(last.getPrayertime(TimeName.Iftar))),
            StartApp.texts(Screens.row(calendar, 29)))

        val missed = calendar.getColor(R.color.style1_calendar_missed_background_color)
        // The first tap on a day offers to add it and paints the row in the missed colour.
        assertEquals(calendar.getString(R.string.dialog_add_missed_day_positive_button), toggle(calendar, 2))
        assertEquals(missed, colour(calendar, 2))
        // The second tap on the same day offers removal and clears the colour.
        assertEquals(calendar.getString(R.string.dialog_remove_missed_day_positive_button), toggle(calendar, 2))
        assertNull(colour(calendar, 2))
        // Day 6 stays marked while day 3 was unmarked, so Home must count exactly one.
        toggle(calendar, 5)
        assertEquals(missed, colour(calendar, 5))
        // Menu row 0 goes back to Home.
        val home = Screens.move(calendar, 0)
        assertEquals("${home.getString(R.string.home_box_prayer_times_missed_days)} : 1", home.findViewById<TextView>(R.id.missedTextView).text.toString())
    }
}
