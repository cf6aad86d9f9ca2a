/*
 * Root object of the persisted JSON, holding event settings by id. Unknown fields in stored JSON
 * are ignored on read.
 */
package com.calberex.lib.android.prayetimes.managers

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.calberex.lib.android.prayetimes.events.EventSettings

@JsonIgnoreProperties(ignoreUnknown = true)
class EventsSettingsState {
    @JsonProperty("events")
    val events: MutableMap<String, EventSettings> = hashMapOf()
}
