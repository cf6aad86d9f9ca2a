/*
 * Serialized form of BoxtimesManager's state, made of a default id and an insertion-ordered map
 * from id to entry. Unknown JSON fields are ignored when reading.
 */
package com.calberex.lib.android.prayetimes.managers

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState

@JsonIgnoreProperties(ignoreUnknown = true)
class BoxtimesSettingsState {
    @JsonProperty("default_boxtimes")
    var defaultBoxtimes: String? = null

    @JsonProperty("all_boxtimes")
    var allBoxtimes = LinkedHashMap<String, BoxtimesState>()
}
