package com.calberex.app.android.ramadan.managers.analytics

/**
 * Analytics settings that MainManager hands to AnalyticsManager.
 */
class AnalyticsSettingsState
