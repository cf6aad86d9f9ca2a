package com.solravel.library.android.informationandhelp.common.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The "tutorial" entry of the information file; extra keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class TutorialModel {
    /**
     * Defaults to false, so a missing "enabled" key leaves the tutorial off.
     */
    @JsonProperty("enabled")
    var enabled: Boolean = false
}
