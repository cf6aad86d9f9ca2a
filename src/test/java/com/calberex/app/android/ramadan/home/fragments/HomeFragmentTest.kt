/*
 * Checks the home fragment as the started app shows it: the saved place, the Gregorian and Hijri
 * dates, the prayer, sahur and iftar times, the sahur alarm and the missed-day count. Other tests
 * step the shown day with the up and down buttons or the date picker and compare every date and
 * time. They also switch event modes through the events settings manager, to see the icons change
 * and each icon open that event's settings. Host.setUp runs before each test, and two helpers read
 * view texts and format expected dates in US English.
 */
package com.calberex.app.android.ramadan.home.fragments

import android.app.Activity
import android.widget.ImageButton
import android.widget.TextView
import com.calberex.app.android.ramadan.Host
import com.calberex.app.android.ramadan.Places
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.Screens
import com.calberex.app.android.ramadan.StartApp
import com.calberex.app.android.ramadan.managers.main.MainManager
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.events.ModeEvent
import com.calberex.lib.android.prayetimes.ui.fragments.EventSettingsFragment
import com.mikepenz.iconics.IconicsDrawable
import com.solravel.library.android.uimobiletoolbox.util.SimpleActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Before
    fun host() = Host.setUp()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * 86400000 ms is one day, so offset 1 shifts the current instant by 24 hours; the pattern
     * gives text such as "June 21, 2027", the form the home date uses.
     */
    private fun day(offset: Int) = SimpleDateFormat("MMMM d, yyyy", Locale.US).format(Date(System.currentTimeMillis() + offset * 86400000L))

    @Test
    fun homeShowsThePlaceDatesTimesSahurAlarmAndMissedDays() {
        // Places.save runs before launch, so the city and country asserted below come from the
        // stored place.
        Places.save()
        // A missed day is added for today before launch, so the counter reads 1.
        MainManager.getInstance().provideCalendarManager.addMissedDay(Date())
        val home = StartApp.launch()

        assertEquals(listOf("PARIS", "France"), listOf(home.text(R.id.cityTextView), home.text(R.id.countryTextView)))
        assertEquals(day(0), home.text(R.id.datePrimaryView))
        // Only the suffix of the Hijri date is checked, since its day and month depend on the
        // current date.
        assertTrue(home.text(R.id.dateSecondaryView).endsWith(" AH"))
        val fajr = LocalTime.parse(home.text(R.id.fajrTextView))
        // The sahur alarm is expected 30 minutes before Fajr, so Fajr at 05:40 gives 05:10;
        // LocalTime.toString prints HH:mm when the seconds are zero.
        assertEquals(fajr.minusMinutes(30).toString(), home.text(R.id.alarmTimeTextView))
        assertTrue(home.text(R.id.sahurTimeTextView).matches(Regex("\\d\\d:\\d\\d")))
        assertTrue(home.text(R.id.iftarTimeTextView).matches(Regex("\\d\\d:\\d\\d")))
        assertEquals("Missed days : 1", home.text(R.id.missedTextView))
    }

    @Test
    fun theDayButtonsAndTheDatePickerChangeEveryDateAndTime() {
        val home = Screens.home()
        // Captures both dates and two prayer times, so a change of day can be compared as one
        // list.
        val shown = { listOf(R.id.datePrimaryView, R.id.dateSecondaryView, R.id.fajrTextView, R.id.ishaTextView).map { home.text(it) } }
        val today = shown()

        home.findViewById<ImageButton>(R.id.upDateButton).performClick()
        assertEquals(day(1), home.text(R.id.datePrimaryView))
        // The Hijri date must move too, not only the Gregorian one.
        assertNotEquals(today[1], home.text(R.id.dateSecondaryView))
        home.findViewById<ImageButton>(R.id.downDateButton).performClick()
        // Down after up returns to exactly today's dates and times.
        assertEquals(today, shown())

        home.findViewById<TextView>(R.id.datePrimaryView).performClick()
        Screens.idle()
        // The click shows the picker only once the main looper runs, so the idle call precedes
        // this lookup, which goes through the platform fragment manager rather than the support
        // one.
        val picker = home.fragmentManager.findFragmentByTag("Datepickerdialog") as DatePickerDialog
        // The month here is zero-based, as in java.util.Calendar: 5 selects June, which the
        // assertion below reads as June 21, 2027.
        picker.onDayOfMonthSelected(2027, 5, 21)
        picker.dialog!!.findViewById<TextView>(R.id.mdtp_ok).performClick()
        Screens.idle()
        val june = shown()
        // Index 0 is compared exactly; the other three values only have to differ from today's.
        assertEquals("June 21, 2027", june[0])
        (1..3).forEach { assertNotEquals(today[it], june[it]) }
    }

    @Test
    fun eachEventModeHasItsIconAndAnIconOpensItsEventSettings() {
        val home = Screens.home()
        val events = MainManager.getInstance().provideEventsSettingsManager
        val buttons = listOf(R.id.alarmImageButton, R.id.sahurImageButton, R.id.iftarImageButton)
        val icons = { buttons.map { (home.findViewById<ImageButton>(it).drawable as IconicsDrawable).icon?.name } }
        // With default settings the sahur alarm shows a bell, and the sahur and iftar
        // notifications show a voice icon.
        assertEquals(listOf("cmd_bell_ring", "cmd_voice", "cmd_voice"), icons())

        val alarm = events.getAlarm(TimeName.Sahur)!!
        val sahur = events.getNotification(TimeName.Sahur)!!
        // In each pair, first is the event id and second its settings; the settings are changed in
        // place by apply and stored back with setEvent.
        events.setEvent(alarm.first, alarm.second.apply { mode = ModeEvent.Disabled })
        events.setEvent(sahur.first, sahur.second.apply { mode = ModeEvent.Silent })
        // Changing the date makes home read the events again, so Disabled now shows a block icon
        // and Silent a sleep icon.
        home.findViewById<ImageButton>(R.id.upDateButton).performClick()
        assertEquals(listOf("cmd_block_helper", "cmd_sleep", "cmd_voice"), icons())

        // Ids in button order: the sahur alarm, the sahur notification, then the iftar
        // notification.
        val ids = listOf(alarm.first, sahur.first, events.getNotification(TimeName.Iftar)!!.first)
        buttons.zip(ids).forEach { (button, id) ->
            home.findViewById<ImageButton>(button).performClick()
            val intent = shadowOf(home).nextStartedActivity
            // Each icon starts the generic SimpleActivity hosting EventSettingsFragment, passing
            // that event's id as the id extra.
            assertEquals(SimpleActivity::class.java.name, intent.component!!.className)
            assertEquals(EventSettingsFragment::class.java.canonicalName, intent.getStringExtra("fragment"))
            assertEquals(id, intent.getStringExtra("id"))
        }
    }
}
