package com.calberex.app.android.ramadan.managers.analytics

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Records what AnalyticsManager hands to Firebase Analytics 17.4.0, whose measurement collects
 * nothing on this host (no Play services, no measurement service), so nothing else shows it.
 * Tests take it with @Config(shadows = [FirebaseRecorder::class], instrumentedPackages = ["com.google.firebase.analytics"]).
 */
@Implements(FirebaseAnalytics::class)
class FirebaseRecorder {

    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        // Sorted keys give a fixed order; null params give the name alone, e.g. "help
        // action=launch label=FAQ origin=help".
        events += name + params?.keySet()?.sorted()?.joinToString("") { " $it=${params.get(it)}" }.orEmpty()
    }

    @Implementation
    fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?) {
        // A null screen name is recorded as "null".
        screens += screenName.toString()
    }

    /**
     * These lists outlive a single test, so each test clears them first.
     */
    companion object {
        /** Each event as "name key=value ...", keys sorted. */
        val events = mutableListOf<String>()
        val screens = mutableListOf<String>()
        fun clear() = events.clear().also { screens.clear() }
    }
}
