/*
 * Robolectric tests of the general settings screen, opened at row 2 from home. Rows 3 and 4 pick
 * the primary and secondary date types, and row 5 picks the Ramadan start date. `dates` reads
 * home's two date views, `values` reads rows 3 to 5, and `pick` confirms a day in the date picker.
 * Each test checks that home and the calendar reached from it follow the setting.
 */
package com.calberex.app.android.ramadan.settings.fragments

import android.app.Activity
import android.widget.TextView
import com.calberex.app.android.ramadan.Host
import com.calberex.app.android.ramadan.Places
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.Screens
import com.calberex.app.android.ramadan.StartApp
import com.calberex.app.android.ramadan.managers.main.MainManager
import com.solravel.library.android.toolbox.date.DateType
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Before
import org.joda.time.DateTime
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GeneralSettingsFragmentTest {

    @Before
    fun host() = Host.setUp()

    private fun dates(home: Activity) = listOf(R.id.datePrimaryView, R.id.dateSecondaryView).map { home.findViewById<TextView>(it).text.toString() }

    /**
     * Rows 3 to 5 map to indexes 0 to 2, so values(...)[2] is the Ramadan date.
     */
    private fun values(screen: Activity) = (3..5).map { StartApp.texts(Screens.row(screen, it)).last() }

    /** Picks a day in the date picker shown on [screen]. */
    private fun pick(screen: Activity, year: Int, month: Int, day: Int) {
        // The picker is looked up in the platform fragment manager, not the support one, under the
        // tag Datepickerdialog.
        val picker = screen.fragmentManager.findFragmentByTag("Datepickerdialog") as DatePickerDialog
        // The month here is zero-based, so callers pass monthOfYear - 1, which is 3 for April.
        picker.onDayOfMonthSelected(year, month, day)
        picker.dialog!!.findViewById<TextView>(R.id.mdtp_ok).performClick()
        Screens.idle()
    }

    @Test
    fun theDateTypesChosenInTheListsSwitchHomesDates() {
        val home = Screens.home()
        val before = dates(home)
        val general = Screens.settings(home, 2)
        Screens.tap(general, 3)
        Screens.choose(Screens.next(general), DateType.Islamic)
        Screens.tap(general, 4)
        Screens.choose(Screens.next(general), DateType.Gregorian)

        assertEquals(listOf("Islamic (Hijri)", "Gregorian"), values(general).take(2))
        // Choosing Islamic first and Gregorian second swaps home's two texts, so home shows the
        // earlier pair reversed.
        assertEquals(before.reversed(), dates(home))
    }

    @Test
    fun theRamadanDateMovesTheRamadanStartAndHomesIslamicDate() {
        val home = Screens.home()
        val general = Screens.settings(home, 2)
        Screens.tap(general, 5)
        // A day later than this Hijri year's computed start, as a sighting a day late gives.
        val start = DateTime(MainManager.getInstance().provideCalendarManager.getRamadanDate(0)).plusDays(1)
        pick(general, start.year, start.monthOfYear - 1, start.dayOfMonth)

        val shown = MainManager.getInstance().provideRegionSettingsManager.stringDate(start.toDate(), DateType.Gregorian)
        assertEquals(shown, values(general)[2])
        // Clicking the primary date opens a picker on home. Picking the new start day must show it
        // as Ramadan 1 of the current Hijri year.
        home.findViewById<TextView>(R.id.datePrimaryView).performClick()
        Screens.idle()
        pick(home, start.year, start.monthOfYear - 1, start.dayOfMonth)
        val firstDay = listOf(shown, "Ramadan 1, ${Places.hijriYear} AH")
        assertEquals(firstDay, dates(home))
        // Row 0 of the calendar screen must start with the same two dates.
        val calendar = Screens.move(home, 1)
        assertEquals(firstDay, StartApp.texts(Screens.row(calendar, 0)).take(2))
    }
}
