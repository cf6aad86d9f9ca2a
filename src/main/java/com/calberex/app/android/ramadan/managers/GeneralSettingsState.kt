/*
 * Holds the user's general settings: the primary and secondary date types and the theme. Jackson
 * maps them to snake_case JSON keys and skips unknown keys.
 */
package com.calberex.app.android.ramadan.managers

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.solravel.library.android.toolbox.date.DateType

@JsonIgnoreProperties(ignoreUnknown = true)
class GeneralSettingsState {
    @JsonProperty("primary_date")
    var primaryDate = DateType.Gregorian
    @JsonProperty("secondary_date")
    var secondaryDate = DateType.Islamic

    @JsonProperty("theme")
    var theme = ThemeType.Light
}
