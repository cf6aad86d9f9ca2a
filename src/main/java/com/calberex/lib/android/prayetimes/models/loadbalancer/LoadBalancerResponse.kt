/*
 * Jackson fills these read-only fields from a JSON object and skips unknown keys, while absent
 * keys keep their defaults; @Parcel lets LoadBalancerResponse$$Parcelable carry it.
 */
package com.calberex.lib.android.prayetimes.models.loadbalancer

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import org.parceler.Parcel

@Parcel
@JsonIgnoreProperties(ignoreUnknown = true)
class LoadBalancerResponse {
    @field:JsonProperty("status")
    val status: String = ""
    @field:JsonProperty("refresh_time")
    val refreshTime: Double = 0.0
    @field:JsonProperty("services")
    val services : Map<String, Array<Service>> = HashMap()
}
