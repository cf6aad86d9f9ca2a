/*
 * Top-level information record that Jackson fills from JSON. It nests a WebsiteModel, a
 * TutorialModel, a map of CommunityModel and string maps for policies and stores, and it ignores
 * unknown keys.
 */
package com.solravel.library.android.informationandhelp.common.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class InformationModel {
    /**
     * A key missing from the JSON leaves its lateinit property unset, so reading that property
     * later throws.
     */
    @JsonProperty("brand")
    lateinit var brand: String

    @JsonProperty("website")
    lateinit var website: WebsiteModel

    @JsonProperty("contact")
    lateinit var contact: String

    @JsonProperty("communities")
    lateinit var communities: Map<String, CommunityModel>

    @JsonProperty("policies")
    lateinit var policies: Map<String, String>

    @JsonProperty("stores")
    lateinit var stores: Map<String, String>

    @JsonProperty("tutorial")
    lateinit var tutorial: TutorialModel
}
