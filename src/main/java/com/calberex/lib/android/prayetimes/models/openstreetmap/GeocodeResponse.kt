/*
 * Holds one geocoding result that Jackson fills from JSON, ignoring unknown keys: identifiers,
 * coordinates, names, importance, a nested Address and a bounding box list. The importance and
 * country properties are computed from these fields on each access.
 */
package com.calberex.lib.android.prayetimes.models.openstreetmap

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import org.parceler.Parcel
import java.util.Locale

@Parcel
@JsonIgnoreProperties(ignoreUnknown = true)
class GeocodeResponse {
    @field:JsonProperty("place_id")
    val placeId: String = ""
    @field:JsonProperty("osm_type")
    val osmType: String = ""
    @field:JsonProperty("osm_id")
    val osmId: String = ""
    /**
     * lat and lon are nullable, so a JSON null or a parcel null marker can replace the 0.0
     * default.
     */
    @field:JsonProperty("lat")
    val latitude: Double? = 0.0
    @field:JsonProperty("lon")
    val longitude: Double? = 0.0
    @field:JsonProperty("display_name")
    val displayName: String = ""
    @field:JsonProperty("class")
    val geoClass: String = ""
    @field:JsonProperty("type")
    val type: String = ""
    @field:JsonProperty("importance")
    private val mImportance: Double? = 0.0
    @field:JsonProperty("address")
    val address: Address = Address()
    @field:JsonProperty("boundingbox")
    val boundingbox: List<Double> = ArrayList()

    /**
     * Unwraps mImportance with !!, so a null importance throws NullPointerException on access.
     */
    val importance: Double
        get() = mImportance!!

    val city: String
        get() = when {
            address.city != null -> address.city
            address.town != null -> address.town
            address.village != null -> address.village
            address.county != null -> address.county
            else -> ""
        }

    /**
     * Locale.US keeps the upper-casing independent of the device locale, so "de" becomes "DE". A
     * null code gives an empty string.
     */
    val country: String
        get() = if (address.countryCode != null) address.countryCode.uppercase(Locale.US) else ""
}
