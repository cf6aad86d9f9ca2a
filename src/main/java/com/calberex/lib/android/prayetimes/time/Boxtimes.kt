/*
 * Turns the location, timezone and adjustment settings in a BoxtimesState into dated prayer times
 * for one day. initTimes must run first: it configures a PrayTime calculator, gets the day's times
 * as strings, and fills the formatter, date string and minute offsets that getPrayertime reads
 * through non-null assertions. getPrayertime parses a time onto the selected day and adds its
 * offset, and because Sahur, Maghrib and Iftar derive from other times, their offsets stack.
 * upDate and downDate only move date.
 */
package com.calberex.lib.android.prayetimes.time

import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.models.adjustment.MethodType

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

class Boxtimes
(val boxtimesState: BoxtimesState)
{
    private var _prayertimesCalculator: PrayTime = PrayTime()
    private var _dateString: String? = null
    private var _formatter: SimpleDateFormat? = null
    private var _prayerNames: List<String>? = null
    private var _prayerTimes: List<String>? = null

    // Filled by initTimes with one entry per adjustable TimeName; getPrayertime throws on any name
    // missing from it.
    private lateinit var _adjustmentsManual: MutableMap<TimeName, Int>

    // Sahur is based on the first calculated time, shifted by the Fajr adjustment
    private val sahur: Date?
        get() {
            // getPrayertime adds the Sahur offset on top, so a first time of 04:50 AM with Fajr +2
            // and Sahur -10 gives 04:42 AM.
            var date: Date? = null
            try {
                date = _formatter!!.parse(_dateString!! + " " + _prayerTimes!![0].toUpperCase(Locale.US))
                date = Date(date!!.time + _adjustmentsManual[TimeName.Fajr]!! * 60 * 1000)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return date
        }

    private val maghrib: Date?
        get() = getPrayertime(TimeName.Sunset)

    // Chains through maghrib, so the Sunset, Maghrib and Iftar offsets all add up: sunset at 06:30
    // PM with +1, +2 and +3 gives maghrib 06:33 PM and iftar 06:36 PM.
    private val iftar: Date?
            get() = getPrayertime(TimeName.Maghrib)

    var date = Date()

    fun initTimes() {
        _prayertimesCalculator = PrayTime()
        _prayertimesCalculator.setTimeFormat(1)
        _prayertimesCalculator.setCalcMethod(boxtimesState.adjustment.method.type.value)
        _prayertimesCalculator.setAsrJuristic(boxtimesState.adjustment.asrMethod.value)
        _prayertimesCalculator.setAdjustHighLats(boxtimesState.adjustment.angleBasedMethod.value)

        val timezone = TimeZone.getTimeZone(boxtimesState.timezone)
        val latitude = boxtimesState.latitude
        val longitude = boxtimesState.longitude
        // Offset in hours
        var timezoneOffset: Float = timezone.rawOffset / 3.6E6f

        // Custom methods override the calculator only for parameters that are present; angle-time
        // sets the Isha interval in minutes rather than an angle.
        if (boxtimesState.adjustment.method.type === MethodType.CustomAngleAngle) {
            boxtimesState.adjustment.method.parameters?.fajrAngle?.let { _prayertimesCalculator.setFajrAngle(it) }
            boxtimesState.adjustment.method.parameters?.ishaAngle?.let { _prayertimesCalculator.setIshaAngle(it) }
        } else if (boxtimesState.adjustment.method.type === MethodType.CustomAngleTime) {
            boxtimesState.adjustment.method.parameters?.fajrAngle?.let { _prayertimesCalculator.setFajrAngle(it) }
            boxtimesState.adjustment.method.parameters?.ishaTime?.let { _prayertimesCalculator.setIshaMinutes(it) }
        }

        // DST is checked for the selected date, not for today: a raw offset of 19800000 ms gives
        // 5.5 hours, and a 3600000 ms saving raises it to 6.5.
        if (timezone.inDaylightTime(date))
            timezoneOffset += timezone.dstSavings / 3.6E6f

        val cal = Calendar.getInstance()
        cal.time = date
        _prayerTimes = _prayertimesCalculator.getPrayerTimes(cal, latitude, longitude, timezoneOffset)

        val formatDate = "dd MMM y"
        _dateString = SimpleDateFormat(formatDate, Locale.US).format(date)

        // Pairs with _dateString, so a time string such as 05:12 AM parses onto the selected day
        // in 12-hour form.
        val format = "dd MMM y hh:mm aa"
        _formatter = SimpleDateFormat(format, Locale.US)

        _adjustmentsManual = HashMap()
        _adjustmentsManual[TimeName.Fajr] = boxtimesState.adjustment.manual.fajr
        _adjustmentsManual[TimeName.Sahur] = boxtimesState.adjustment.manual.sahur
        _adjustmentsManual[TimeName.Sunrise] = boxtimesState.adjustment.manual.sunrise
        _adjustmentsManual[TimeName.Dhuhr] = boxtimesState.adjustment.manual.dhuhr
        _adjustmentsManual[TimeName.Asr] = boxtimesState.adjustment.manual.asr
        _adjustmentsManual[TimeName.Sunset] = boxtimesState.adjustment.manual.sunset
        _adjustmentsManual[TimeName.Maghrib] = boxtimesState.adjustment.manual.maghrib
        _adjustmentsManual[TimeName.Iftar] = boxtimesState.adjustment.manual.iftar
        _adjustmentsManual[TimeName.Isha] = boxtimesState.adjustment.manual.isha
        _adjustmentsManual[TimeName.Midnight] = boxtimesState.adjustment.manual.midnight
    }

    fun upDate() {
        // Moves date by 24 hours of epoch time; the cached times stay stale until initTimes runs
        // again.
        date = Date(date.time + 86400000)
    }

    fun downDate() {
        date = Date(date.time - 86400000)
    }

    fun getPrayertime(timeName: TimeName): Date? {
        var date: Date? = null
        if (timeName === TimeName.Sahur)
            date = sahur
        else if (timeName === TimeName.Iftar)
            date = iftar
        else if (timeName === TimeName.Maghrib)
            date = maghrib
        else {
            try {
                // Uses timeName.value as an index into the calculator's list, so that value must
                // match the position of the time in the list.
                date = _formatter!!.parse(_dateString!! + " " + _prayerTimes!![timeName.value].toUpperCase(Locale.US))
            } catch (e: ParseException) {
                e.printStackTrace()
                date = null
            }
        }
        // A failed parse leaves null and skips the offset.
        if (date != null)
            date = Date(date.time + _adjustmentsManual[timeName]!! * 60 * 1000)
        return date
    }
}
