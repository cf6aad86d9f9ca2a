/*
 * Names a calculation method by an integer type, with optional parameters.
 */
package com.calberex.lib.android.prayetimes.common.responses

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Not a data class, so two instances with equal fields are still unequal under equals.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MethodResponse(
    @JsonProperty("type")
    var type: Int,

    @JsonProperty("parameters")
    var parameters: MethodParametersResponse? = null
    )
{
}
