/*
 * Holds a reverse-geocoding reply read by Jackson, which skips any JSON property not declared
 * here, and derives a city name and an upper-case country code from the nested address.
 */
package com.calberex.lib.android.prayetimes.models.openstreetmap

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Locale

@JsonIgnoreProperties(ignoreUnknown = true)
class ReverseResponse {
    @JsonProperty("place_id")
    val placeId = ""
    @JsonProperty("osm_type")
    val osmType = ""
    @JsonProperty("osm_id")
    val osmId = ""
    @JsonProperty("lat")
    val latitude: Double? = 0.0
    @JsonProperty("lon")
    val longitude: Double? = latitude
    @JsonProperty("display_name")
    val displayName = ""
    @JsonProperty("address")
    val address: Address = Address()
    @JsonProperty("boundingbox")
    val boundingbox: List<Double>? = ArrayList<Double>()

    /**
     * Falls back through city, town, village and county, returning the first that passes both the
     * null and the identity check, or an empty string when none does.
     */
    val city: String
        get() {
            if (address.city != null && address.city !== "") {
                return address.city
            } else if (address.town != null && address.town !== "") {
                return address.town
            } else if (address.village != null && address.village !== "") {
                return address.village
            } else if (address.county != null && address.county !== "") {
                return address.county
            }
            return ""
        }

    /**
     * Locale.US keeps the case mapping fixed on every device, so a code such as "tr" becomes "TR";
     * a missing code gives an empty string.
     */
    val country: String
        get() = address.countryCode?.toUpperCase(Locale.US) ?: ""
}
