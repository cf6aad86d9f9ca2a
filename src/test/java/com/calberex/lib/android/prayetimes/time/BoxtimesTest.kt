package com.calberex.lib.android.prayetimes.time

import com.calberex.lib.android.prayetimes.common.states.AdjustmentState
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.common.states.CreatorState
import com.calberex.lib.android.prayetimes.common.states.ManualState
import com.calberex.lib.android.prayetimes.common.states.MethodParametersState
import com.calberex.lib.android.prayetimes.common.states.MethodState
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.models.adjustment.AngleBasedMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.AsrMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.CreatorType
import com.calberex.lib.android.prayetimes.models.adjustment.MethodType
import com.calberex.lib.android.prayetimes.models.adjustment.MidnightMethodType
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Times through Boxtimes, built from a BoxtimesState as the app builds it. The reference times
 * (Muslim World League: Fajr 18, Isha 17; Umm al-Qura: Fajr 18.5, Isha 90 min) were computed for the
 * same places, dates and angles with an independent ephemeris (PyEphem); London's sunrise and sunset
 * on 1 January 2024 (08:06, 16:02) are the ones of the published almanacs.
 */
class BoxtimesTest {

    private fun boxtimes(latitude: Double, longitude: Double, timezone: String, method: MethodState,
                         asr: AsrMethodType = AsrMethodType.Standard, manual: ManualState = ManualState(0, 0, 0, 0, 0, 0, 0, 0, 0, 0)): Boxtimes {
        val adjustment = AdjustmentState("id", null, null, "test", CreatorState(CreatorType.Admin, null), method,
            AngleBasedMethodType.None, asr, MidnightMethodType.Standard, 0, manual)
        val boxtimes = Boxtimes(BoxtimesState("id", 1, latitude, longitude, "City", "XX", timezone, adjustment))
        // Noon of 1 January 2024 on the device clock, the day Boxtimes computes.
        boxtimes.date = Calendar.getInstance().apply { set(2024, Calendar.JANUARY, 1, 12, 0, 0) }.time
        boxtimes.initTimes()
        return boxtimes
    }

    private fun Boxtimes.times(vararg names: TimeName) =
        names.map { SimpleDateFormat("HH:mm").format(getPrayertime(it)!!) }

    private val day = arrayOf(TimeName.Fajr, TimeName.Sunrise, TimeName.Dhuhr, TimeName.Asr, TimeName.Maghrib, TimeName.Isha)

    @Test
    fun mwlTimesOfMeccaAndLondonMatchTheReference() {
        assertEquals(listOf("05:39", "06:58", "12:24", "15:29", "17:50", "19:04"),
            boxtimes(21.4225, 39.8262, "Asia/Riyadh", MethodState(MethodType.Mwl)).times(*day))
        // Maghrib equals sunset here (16:02), as under MWL.
        assertEquals(listOf("06:03", "08:06", "12:04", "13:45", "16:02", "17:59"),
            boxtimes(51.5074, -0.1278, "Europe/London", MethodState(MethodType.Mwl)).times(*day))
    }

    @Test
    fun asrRuleCustomAnglesAndManualOffsetsChangeTheTimes() {
        // Hanafi Asr: a shadow twice the object's length.
        assertEquals(listOf("16:14"), boxtimes(21.4225, 39.8262, "Asia/Riyadh", MethodState(MethodType.Mwl), AsrMethodType.Hanafi).times(TimeName.Asr))
        // Custom Fajr angle with Isha 90 minutes after Maghrib gives the Umm al-Qura times.
        assertEquals(listOf("05:37", "19:20"), boxtimes(21.4225, 39.8262, "Asia/Riyadh",
            MethodState(MethodType.CustomAngleTime, MethodParametersState(18.5, ishaTime = 90))).times(TimeName.Fajr, TimeName.Isha))
        // Manual offsets move their own time; Sahur follows Fajr and Iftar follows Maghrib.
        val shifted = boxtimes(21.4225, 39.8262, "Asia/Riyadh", MethodState(MethodType.Mwl),
            manual = ManualState(0, 0, 0, 5, 0, 0, 2, 0, -10, 0))
        // 5 in the fourth place gives Fajr 05:39 + 5 = 05:44. -10 in the ninth gives Sahur 05:44 -
        // 10 = 05:34. 2 in the seventh gives Maghrib 17:50 + 2 = 17:52, and Iftar follows it.
        assertEquals(listOf("05:44", "05:34", "17:52", "17:52"), shifted.times(TimeName.Fajr, TimeName.Sahur, TimeName.Maghrib, TimeName.Iftar))
    }
}
