/*
 * Carries the angle and time parameters of a calculation method, which MethodResponse nests.
 */
package com.calberex.lib.android.prayetimes.common.responses

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only fajrAngle lacks a default, so Kotlin callers must pass it, even as null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MethodParametersResponse(
    @JsonProperty("fajrAngle")
    var fajrAngle: Double?,

    @JsonProperty("ishaAngle")
    var ishaAngle: Double? = null,

    @JsonProperty("ishaTime")
    var ishaTime: Int? = null
) {
}
