/*
 * Wraps one page of results: pagination metadata beside the items.
 */
package com.calberex.lib.android.prayetimes.common.responses

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * T is erased at runtime, so Jackson needs a full type reference to build the items as T.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ListResponse<T>(
    @JsonProperty("meta")
    var meta: Pagination,

    @JsonProperty("data")
    val data: List<T>,
)
