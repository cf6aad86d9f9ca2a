/*
 * Turns dates, times and intervals into display strings using the locale and time pattern held in
 * a RegionSettingsState. Dates go through ICU, which picks the calendar from a keyword appended to
 * the locale string. Times and interval counts go through the JDK formatters.
 */
package com.solravel.library.android.toolbox.region

import com.ibm.icu.text.DateFormat
import com.ibm.icu.util.Calendar
import com.ibm.icu.util.ULocale
import com.solravel.library.android.toolbox.date.DateType
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

class RegionSettingsManager(val regionSettings:RegionSettingsState): Serializable {


    fun stringTime(date : Date?) : String {

        // A null date yields the literal text Error instead of throwing.
        return  if (date != null) SimpleDateFormat(regionSettings.customTimeFormat, regionSettings.locale).format(date) else "Error"


    }

    fun stringDate(date : Date,type: DateType,hijri:Int = 0) : String {

        var output = ""

        when (type) {

            DateType.Gregorian -> {

                val locale = regionSettings.locale.toString()

                output =
                    DateFormat.getDateInstance(DateFormat.LONG, ULocale("$locale@calendar=gregorian")).format(date)

            }
            DateType.Islamic ->  {

                val locale = regionSettings.locale.toString()

                // For locale ar_SA this builds ar_SA@calendar=islamic, so ICU formats with the
                // Islamic calendar.
                val calendarLocale = ULocale("$locale@calendar=islamic")

                // Shift the date by the configured number of hijri adjustment days
                val tempDate = Date(date.time + hijri * 24L * 60 * 60 * 1000)

                // The shifted instant is what gets formatted, for example 86,400,000 ms earlier
                // when hijri is -1.
                output = DateFormat.getDateInstance(DateFormat.LONG, calendarLocale).format(tempDate)


            }
        }

        return output

    }

    fun stringIntervalMinutes(interval : Int) : String {

        return "%d mins".format(regionSettings.locale,interval)

    }

    fun stringIntervalDays(interval : Int) : String {

        return "%d days".format(regionSettings.locale,interval)

    }

    fun intervalMsFormat(interval : Int) :String {
        // Integer division truncates, so 150 gives 2 mins.
        return "%d mins".format(regionSettings.locale,interval/60)
    }

    fun calculeHijri(gregorianDate:Date, islamicDate:Date) {

        val locale = regionSettings.locale.toString()

        ULocale("$locale@calendar=gregorian")

        val islamicCalendar = Calendar.getInstance(ULocale("$locale@calendar=islamic"))

        // Sets year, zero-based month and day; the remaining fields keep the current time.
        islamicCalendar.set(1440, 9, 1)

        val islamicDate = Date(islamicCalendar.time.time)

        val diffDate = islamicDate.time - gregorianDate.time

        val offsetTime = diffDate / 86400

    }

}
