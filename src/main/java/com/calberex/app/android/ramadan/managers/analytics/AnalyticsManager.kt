package com.calberex.app.android.ramadan.managers.analytics

import android.app.Activity
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.solravel.library.android.analytics.events.Builder

/**
 * Sends screen views and the events built by the analytics builders to Firebase Analytics.
 */
class AnalyticsManager(application: Context, settings: AnalyticsSettingsState) {

    private val _firebaseAnalytics = FirebaseAnalytics.getInstance(application)

    fun trackScreen(name: String, activity: Activity) {
        // A null class override makes the activity's own class name the screen class.
        _firebaseAnalytics.setCurrentScreen(activity, name, null)
    }

    fun send(builder: Builder) {
        // Name and bundle go out exactly as the builder holds them; nothing is checked or renamed
        // here.
        _firebaseAnalytics.logEvent(builder.name, builder.parameters)
    }
}
