/*
 * Keeps the general settings (primary and secondary date types and theme) in memory and persists
 * them as JSON under the "general_settings" key in the default shared preferences. The constructor
 * loads the stored JSON and falls back to the passed-in state when parsing fails. Each property
 * setter updates the in-memory state and then calls saveSettings, which writes the JSON and emits
 * on events.
 */
package com.calberex.app.android.ramadan.managers

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.solravel.library.android.toolbox.date.DateType

import io.reactivex.subjects.PublishSubject

import java.io.IOException

class GeneralSettingsManager(private val _context: Context, generalSettings : GeneralSettingsState) {

    /**
     * Emits 0 after each successful save; the value carries no meaning, only the fact that
     * something changed.
     */
    var events: PublishSubject<Int> = PublishSubject.create()

    private val _preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(_context)

    private var _generalSettings: GeneralSettingsState

    var primaryDate : DateType
        get() = _generalSettings.primaryDate
        set(date) {
            _generalSettings.primaryDate = date
            saveSettings()
        }

    var secondaryDate : DateType
        get() = _generalSettings.secondaryDate
        set(date) {
            _generalSettings.secondaryDate = date
            saveSettings()
        }

    var theme : ThemeType
        get() = _generalSettings.theme
        set(theme) {
            _generalSettings.theme = theme
            saveSettings()
        }

    init {

        // Create ObjectMapper instance.
        val mapper = ObjectMapper()

        //Deserailize General Settings instance
        val json = _preferences.getString("general_settings","")
        // If parsing throws an IOException, the constructor's default is used. That default is not
        // written to preferences until a setter or saveSettings runs.
        _generalSettings = try {
            mapper.readValue(json, GeneralSettingsState::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
            generalSettings
        }
    }

    fun saveSettings(){
        // Create ObjectMapper instance.
        val mapper = ObjectMapper()

        //Serialize General Settings instance
        try {
            val json = mapper.writeValueAsString(_generalSettings)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so subscribers notified next already read the new value.
            _preferences.edit().putString("general_settings",json).apply()
            events.onNext(0)
        } catch (e: JsonProcessingException) {
            // When serialization fails, nothing is stored and no event is emitted, but the
            // in-memory change made by the setter remains.
            e.printStackTrace()
        }
    }
}
