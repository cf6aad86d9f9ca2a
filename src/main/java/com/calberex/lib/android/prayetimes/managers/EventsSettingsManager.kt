/*
 * Keeps event settings keyed by string id, loaded once from the default shared preferences as JSON
 * and written back whole on each change. The constructor parses the stored string, or falls back
 * to the passed-in state if parsing throws. Lookups scan the in-memory map. setEvent updates the
 * map and calls saveSettings, which serializes, commits and signals subscribers through events.
 */
package com.calberex.lib.android.prayetimes.managers

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.events.EventSettings
import com.calberex.lib.android.prayetimes.events.TimeNameEventTrigger
import com.calberex.lib.android.prayetimes.events.TypeEvent
import io.reactivex.subjects.PublishSubject
import java.io.IOException

private const val EVENTS_SETTINGS_PREFERENCES = "events_settings"

class EventsSettingsManager(context: Context, eventsSettings: EventsSettingsState) {
    private val _context: Context = context
    /**
     * Emits 0 after each successful save, and the value itself carries nothing. A PublishSubject
     * only reaches observers that subscribed before the emission.
     */
    var events : PublishSubject<Int> = PublishSubject.create()
    private val _preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(_context)
    private var _eventsSettings: EventsSettingsState

    init {
        val mapper = ObjectMapper()
        // When nothing is stored, the empty default cannot be parsed, so Jackson throws and the
        // catch below uses the given defaults.
        val value = this._preferences.getString(EVENTS_SETTINGS_PREFERENCES, "")
        try {
            this._eventsSettings = mapper.readValue(value, EventsSettingsState::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
            // Fall back to the given defaults when nothing valid is stored
            this._eventsSettings = eventsSettings
        }
    }

    fun initEvents() {
        // TODO INIT EVENTS
    }

    fun getAlarm(timeName: TimeName): Pair<String, EventSettings>? {
        // Returns the first match in the map's iteration order. If two alarms share a timeName,
        // which one is returned depends on that order.
        for (entry in this._eventsSettings.events.entries) {
            if (entry.value.type == TypeEvent.Alarm && entry.value.trigger is TimeNameEventTrigger) {
                if ((entry.value.trigger as TimeNameEventTrigger).timeName == timeName) {
                    return Pair(entry.key, entry.value)
                }
            }
        }
        return null
    }

    fun getNotification(timeName: TimeName): Pair<String, EventSettings>? {
        for (entry in this._eventsSettings.events.entries) {
            if (entry.value.type == TypeEvent.Notification && entry.value.trigger is TimeNameEventTrigger) {
                if ((entry.value.trigger as TimeNameEventTrigger).timeName == timeName) {
                    return Pair(entry.key, entry.value)
                }
            }
        }
        return null
    }

    fun getEvent(id: String): Pair<String, EventSettings> {
        // Throws NullPointerException when id has no entry, so callers must pass an existing id.
        return Pair(id, this._eventsSettings.events[id]!!)
    }

    fun setEvent(id: String, eventsSettings: EventSettings) {
        // Replaces any entry already under this id. The save then rewrites the whole map, not just
        // this entry.
        this._eventsSettings.events[id] = eventsSettings
        this.saveSettings()
    }

    fun saveSettings() {
        val mapper = ObjectMapper()
        try {
            val strJson = mapper.writeValueAsString(this._eventsSettings)
            // commit() writes synchronously on the calling thread. Its boolean result is ignored,
            // so the signal below fires even if the write failed.
            this._preferences.edit().putString(EVENTS_SETTINGS_PREFERENCES, strJson).commit()
            this.events.onNext(0)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
        }

    }
}
