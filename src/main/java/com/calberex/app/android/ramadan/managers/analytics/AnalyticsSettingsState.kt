package com.calberex.app.android.ramadan.managers.analytics

/**
 * Analytics settings: whether screen views and events are sent.
 */
class AnalyticsSettingsState {
    var enabled = true
}
