/*
 * Website section that Jackson fills with url, about and get strings; unknown keys are skipped,
 * and a key missing from the JSON leaves its property unset.
 */
package com.solravel.library.android.informationandhelp.common.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class WebsiteModel {
    @JsonProperty("url")
    lateinit var url: String

    @JsonProperty("about")
    lateinit var about: String

    @JsonProperty("get")
    lateinit var get: String
}
