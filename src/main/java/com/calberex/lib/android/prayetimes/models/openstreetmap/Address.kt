/*
 * Holds the address object of a geocoding JSON reply as read-only strings that default to empty,
 * with unknown keys ignored. GeocodeResponse reads countryCode for its upper-case country, and its
 * city getter consults city, town, village and county.
 */
package com.calberex.lib.android.prayetimes.models.openstreetmap

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import org.parceler.Parcel

@Parcel
@JsonIgnoreProperties(ignoreUnknown = true)
class Address {
    @field:JsonProperty("city")
    val city: String = ""
    @field:JsonProperty("town")
    val town: String = ""
    @field:JsonProperty("village")
    val village: String = ""
    @field:JsonProperty("county")
    val county: String = ""
    @field:JsonProperty("state_district")
    val stateDistrict: String = ""
    @field:JsonProperty("region")
    val region: String = ""
    @field:JsonProperty("postcode")
    val postcode: String = ""
    @field:JsonProperty("country")
    val country: String = ""
    @field:JsonProperty("country_code")
    val countryCode: String = ""
}
