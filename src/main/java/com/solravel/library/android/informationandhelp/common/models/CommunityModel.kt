/*
 * Holds one community entry that Jackson reads from JSON, with its id and url; unknown keys are
 * skipped.
 */
package com.solravel.library.android.informationandhelp.common.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CommunityModel {
    @JsonProperty("id")
    lateinit var id: String

    @JsonProperty("url")
    lateinit var url: String
}
