/*
 * Holds the state CalendarManager stores as JSON. The annotations fix the stored key names and let
 * unknown keys be skipped instead of failing the parse.
 */
package com.calberex.app.android.ramadan.managers.calendar

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
class CalendarState {

    @JsonProperty("ramadan_2023")
    var ramadan: Date = Date(123, 2, 22);

    @JsonProperty("missed_days_2023")
    var missedDays: HashMap<String, Date> = HashMap()
}
