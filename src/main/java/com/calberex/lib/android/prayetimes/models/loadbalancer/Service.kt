/*
 * One entry of the JSON services arrays, holding status, uri and weight. A missing status key
 * leaves STATUS_KO, and unknown keys are ignored.
 */
package com.calberex.lib.android.prayetimes.models.loadbalancer

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import org.parceler.Parcel

@Parcel
@JsonIgnoreProperties(ignoreUnknown = true)
class Service {
    @field:JsonProperty("status")
    val status: String = STATUS_KO
    @field:JsonProperty("uri")
    val uri: String = ""
    @field:JsonProperty("weight")
    val weight: Int = 0

    companion object {
        val STATUS_OK: String = "OK"
        val STATUS_KO: String = "KO"
    }
}
