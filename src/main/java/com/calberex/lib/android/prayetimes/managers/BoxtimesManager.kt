/*
 * Keeps BoxtimesState entries keyed by id, together with a default id, in one
 * BoxtimesSettingsState that the constructor loads as JSON from default SharedPreferences. Each
 * change edits that object in memory and then calls saveBoxtimesSettings, which writes the whole
 * object back under one key and emits 0 on events. The defaultBoxtimes getter looks the stored id
 * up in the map, so an id with no entry reads as null.
 */
package com.calberex.lib.android.prayetimes.managers

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState

import io.reactivex.subjects.PublishSubject

import java.io.IOException

class BoxtimesManager(private var _context: Context) {

    private val _preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(_context)

    private var _boxtimesSettings: BoxtimesSettingsState

    var events: PublishSubject<Int> = PublishSubject.create()

    var defaultBoxtimes: BoxtimesState?
        get() = _boxtimesSettings.defaultBoxtimes?.let { _boxtimesSettings.allBoxtimes[it] }
        set(boxtimes) {
            _boxtimesSettings.defaultBoxtimes = boxtimes?.id

            // save new settings
            saveBoxtimesSettings()
        }

    val allBoxtimes get() = _boxtimesSettings.allBoxtimes.values

    init {
        val mapper = ObjectMapper()

        // load settings
        val string = _preferences.getString("boxtimes_settings", "")
        // If parsing throws an IOException, the manager starts with empty settings instead of
        // failing construction.
        _boxtimesSettings = try {
            mapper.readValue<BoxtimesSettingsState>(string, BoxtimesSettingsState::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
            BoxtimesSettingsState()
        }
    }

    fun getBoxtimes(id: String): BoxtimesState? = _boxtimesSettings.allBoxtimes[id]

    /**
     * The entry is saved before the default check, and when it becomes the default the setter
     * saves again, so events emits twice.
     */
    fun addBoxtimes(boxtimes: BoxtimesState) {
        _boxtimesSettings.allBoxtimes[boxtimes.id] = boxtimes

        // save new settings
        saveBoxtimesSettings()

        // set as default boxtimes if no default
        if (defaultBoxtimes == null) {
            defaultBoxtimes = boxtimes
        }
    }

    /**
     * The key overrides the id inside newBoxtimes, so a default that points at boxtimesId keeps
     * resolving. An id that is not present adds a new entry.
     */
    fun changeBoxtimes(boxtimesId: String, newBoxtimes: BoxtimesState) {
        newBoxtimes.id = boxtimesId

        _boxtimesSettings.allBoxtimes[boxtimesId] = newBoxtimes

        // save new settings
        saveBoxtimesSettings()
    }

    fun removeBoxtimes(boxtimes: BoxtimesState) {
        // Clearing first lets the fallback below pick a new default only when the removed entry
        // was the default.
        if (_boxtimesSettings.defaultBoxtimes == boxtimes.id) {
            _boxtimesSettings.defaultBoxtimes = null
        }

        _boxtimesSettings.allBoxtimes.remove(boxtimes.id)

        // set new default boxtimes
        if (defaultBoxtimes == null && _boxtimesSettings.allBoxtimes.isNotEmpty()) {
            // LinkedHashMap keeps insertion order, so the earliest remaining entry becomes the
            // default. For example, with A, B and C and default A, removing A makes B the default.
            val newDefault = _boxtimesSettings.allBoxtimes.values.first()
            _boxtimesSettings.defaultBoxtimes = newDefault.id
        }

        // save new settings
        saveBoxtimesSettings()
    }

    fun removeAllBoxtimes() {
        _boxtimesSettings.allBoxtimes.clear()

        // save new settings
        saveBoxtimesSettings()

        // This goes through the setter, so it saves and emits a second time.
        defaultBoxtimes = null
    }

    fun saveBoxtimesSettings() {
        val mapper = ObjectMapper()

        try {
            // save settings
            val string = mapper.writeValueAsString(_boxtimesSettings)
            // apply() writes in the background, and by then the in-memory object is already
            // current.
            _preferences.edit().putString("boxtimes_settings", string).apply()

            events.onNext(0)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
        }
    }
}
