/*
 * Records the user's missed days as JSON in the default shared preferences, and computes the start
 * of Ramadan from the ICU Islamic calendar. State is loaded once in the constructor. Each add or
 * remove changes the map and then calls saveSettings, which rewrites the whole state and signals
 * on events.
 */
package com.calberex.app.android.ramadan.managers.calendar

import android.content.Context
import androidx.preference.PreferenceManager
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.ibm.icu.util.Calendar
import com.ibm.icu.util.ULocale
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime

class CalendarManager(
    _context: Context,
    val regionSettingsManager: RegionSettingsManager,
    calendarState: CalendarState
) {

    private val _preferences = PreferenceManager.getDefaultSharedPreferences(_context)
    private var _calendarState: CalendarState

    /**
     * Emits 0 after each successful save so subscribers can reload. A PublishSubject does not
     * replay, so only subscribers present at that moment see it.
     */
    var events = PublishSubject.create<Int>()

    init {
        val mapper = ObjectMapper()
        try {
            // With nothing stored, the empty default string makes Jackson throw an IOException.
            // Malformed JSON does the same, and both cases use the supplied calendarState instead.
            _calendarState = mapper.readValue(_preferences.getString("calendar", ""), CalendarState::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
            _calendarState = calendarState
        }
    }

    fun getMissedDays(): HashMap<String, Date> {
        // Returns the live map, so edits made through it stay in memory and are only stored on the
        // next saveSettings.
        return _calendarState.missedDays
    }

    fun saveSettings() {
        val mapper = ObjectMapper()
        try {
            val str = mapper.writeValueAsString(_calendarState)
            _preferences.edit().putString("calendar", str).apply()
            events.onNext(0)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
        }
    }

    /**
     * First day of Ramadan of the current Hijri year in the islamic calendar, moved back by [hijri] days.
     */
    fun getRamadanDate(hijri: Int): Date {
        val locale = regionSettingsManager.regionSettings.locale.toString()
        val calendar = Calendar.getInstance(ULocale(locale + "@calendar=islamic"))
        // ICU months are zero-based, so 8 is the ninth month, Ramadan; day 1 of the current year.
        calendar.set(calendar.get(Calendar.YEAR), 8, 1)

        // Hour, minute and second stay at the current time, because set only changed the year,
        // month and day.
        val ramadanDate = calendar.time

        // Example: with hijri = 2, a Ramadan start on a Monday comes back as the Saturday before.
        return DateTime(ramadanDate).minusDays(hijri).toDate()
    }

    fun isMissedDay(date: Date): Boolean {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        val dateKey = dateFormat.format(date)

        return _calendarState.missedDays[dateKey] != null
    }

    fun addMissedDay(date: Date) {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        val dateKey = dateFormat.format(date)

        // Keys hold only the day, so a second Date on the same calendar day replaces the earlier
        // one.
        _calendarState.missedDays[dateKey] = date
        saveSettings()
    }

    fun removeMissedDay(date: Date) {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        val dateKey = dateFormat.format(date)

        _calendarState.missedDays.remove(dateKey)
        saveSettings()
    }
}
