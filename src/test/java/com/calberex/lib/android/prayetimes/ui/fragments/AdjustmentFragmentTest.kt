/*
 * Robolectric tests of the adjustment settings for the place paris, opened at row 1 from home.
 * `custom` picks a method in row 1's list and opens row 2's edit screen. The tests type values
 * through Screens.type, whose result lists each field's error, or move sliders, and then check the
 * saved adjustment and home's Fajr time and Islamic date.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import com.calberex.app.android.ramadan.Host
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.Screens
import com.calberex.app.android.ramadan.StartApp
import com.calberex.app.android.ramadan.managers.main.MainManager
import com.calberex.lib.android.prayetimes.models.adjustment.MethodType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalTime

@RunWith(RobolectricTestRunner::class)
class AdjustmentFragmentTest {

    @Before
    fun host() = Host.setUp()

    /**
     * This is a getter, so the adjustment is looked up again after each save.
     */
    private val adjustment get() = MainManager.getInstance().provideBoxtimesManager.getBoxtimes("paris")!!.adjustment

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Chooses [method] in the method list of the adjustment screen, then opens its custom row's edit screen. */
    private fun custom(adjust: Activity, method: MethodType): Activity {
        Screens.tap(adjust, 1)
        Screens.choose(Screens.next(adjust), method)
        Screens.tap(adjust, 2)
        return Screens.next(adjust)
    }

    @Test
    fun customAnglesFromTheMethodListAreCheckedSavedAndChangeHomesTimes() {
        val home = Screens.home()
        val fajr = home.text(R.id.fajrTextView)
        val adjust = Screens.settings(home, 1)
        val angles = custom(adjust, MethodType.CustomAngleAngle)
        val fields = angles.findViewById<ViewGroup>(R.id.linearLayout)
        // Children 1 and 4 of the layout are the Fajr and Isha angle fields, and both start at
        // 12.0.
        assertEquals(listOf("12.0", "12.0"), listOf(1, 4).map { (fields.getChildAt(it) as TextView).text.toString() })

        // 25 is above 20 and 9 is below 10, so both angles are refused and OK is disabled.
        assertEquals(listOf("Fajr angle must be between 10 and 20", "Isha angle must be between 10 and 20"), Screens.type(angles, "25", "9"))
        assertFalse(angles.findViewById<TextView>(R.id.button).isEnabled)
        assertEquals(listOf("", ""), Screens.type(angles, "15", "14"))
        Screens.ok(angles)

        assertEquals(listOf(15.0, 14.0), listOf(adjustment.method!!.parameters!!.fajrAngle, adjustment.method!!.parameters!!.ishaAngle))
        // The row shows both saved angles with two decimals.
        assertEquals("15.00°, 14.00°", StartApp.texts(Screens.row(adjust, 2)).last())
        assertNotEquals(fajr, home.text(R.id.fajrTextView))
    }

    @Test
    fun anIshaTimeOutOfItsRangeIsRefused() {
        val times = custom(Screens.settings(Screens.home(), 1), MethodType.CustomAngleTime)
        // 150 minutes is past the 120-minute limit, while the Fajr field at 15 has no error.
        assertEquals(listOf("", "Isha time must be a whole number of minutes between 30 and 120"), Screens.type(times, "15", "150"))
        assertFalse(times.findViewById<TextView>(R.id.button).isEnabled)
    }

    @Test
    fun theSlidersOffsetHomesFajrAndIslamicDate() {
        val home = Screens.home()
        val fajr = LocalTime.parse(home.text(R.id.fajrTextView))
        // Stepping forward one day and back records tomorrow's Islamic date, the text home must
        // show today once the Hijri offset is 1.
        home.findViewById<View>(R.id.upDateButton).performClick()
        val tomorrow = home.text(R.id.dateSecondaryView)
        home.findViewById<View>(R.id.downDateButton).performClick()
        val adjust = Screens.settings(home, 1)

        // Row 11's slider at 40 must save a Fajr offset of 10 minutes, and row 5's slider at 11 a
        // Hijri offset of 1, so progress is mapped to an offset rather than stored as is.
        listOf(11 to 40, 5 to 11).forEach { (row, progress) ->
            Screens.tap(adjust, row)
            val slider = Screens.next(adjust)
            slider.findViewById<SeekBar>(R.id.seekBar).progress = progress
            Screens.ok(slider)
        }
        assertEquals(listOf(10, 1), listOf(adjustment.manual.fajr, adjustment.hijri))
        // LocalTime prints HH:mm, the format home uses, so Fajr plus 10 minutes can be compared as
        // text.
        assertEquals(fajr.plusMinutes(10).toString(), home.text(R.id.fajrTextView))
        assertEquals(tomorrow, home.text(R.id.dateSecondaryView))
    }
}
