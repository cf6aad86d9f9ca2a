/*
 * Keeps two social flags persisted as JSON in the default shared preferences and announces every
 * successful save on the events subject. The constructor loads the stored JSON, falling back to
 * the passed-in state when reading throws. After that, each property setter changes the in-memory
 * state and immediately writes the whole state back.
 */
package com.calberex.app.android.ramadan.managers.social

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager

import io.reactivex.subjects.PublishSubject

import java.io.IOException

class SocialManager(
        context: Context,
        private val _analyticsManager: AnalyticsManager,
        socialSettings: SocialSettingsState
) {

    private val _preferences: SharedPreferences
    private var _socialSettings: SocialSettingsState
    var events: PublishSubject<Int>

    init {
        _preferences = PreferenceManager.getDefaultSharedPreferences(context)
        events = PublishSubject.create()

        val objectMapper = ObjectMapper()
        try {
            val value = _preferences.getString("social_settings", "")
            // Any IOException from Jackson, including a stored value that is not valid JSON for
            // this class, leaves the constructor argument as the state.
            _socialSettings = objectMapper.readValue(value, SocialSettingsState::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
            _socialSettings = socialSettings
        }
    }

    fun saveSettings() {
        val objectMapper = ObjectMapper()
        try {
            // The whole state is written on each save; apply() queues the write without blocking,
            // and subscribers receive 0 only after serialization succeeds.
            val value = objectMapper.writeValueAsString(_socialSettings)
            _preferences.edit().putString("social_settings", value).apply()
            events.onNext(0)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
        }
    }

    var isRateApp: Boolean
        get() = _socialSettings.isRateApp
        set(value) {
            _socialSettings.isRateApp = value
            saveSettings()
        }

    var isFollowSocialNetwork: Boolean
        get() = _socialSettings.isFollowSocialNetwork
        set(value) {
            _socialSettings.isFollowSocialNetwork = value
            saveSettings()
        }

}
