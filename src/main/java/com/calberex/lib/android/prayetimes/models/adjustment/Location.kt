/*
 * Describes where prayer times apply: a location type with an optional point, city, country and
 * timezone, serialized by Jackson and by Android parcels. The factories fill only the fields each
 * type uses and leave the rest null. In a parcel the type's constant name comes first, then a 0 or
 * 1 flag telling whether a Geo follows, then city, country and timezone as strings, and
 * createFromParcel reads them back in that order.
 */
package com.calberex.lib.android.prayetimes.models.adjustment

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.jvm.JvmStatic

@JsonIgnoreProperties(ignoreUnknown = true)
class Location(
        @JsonProperty("type") var type: LocationType,
        @JsonProperty("geo") var geo: Geo? = null,
        @JsonProperty("city") var city: String? = null,
        @JsonProperty("country") var country: String? = null,
        @JsonProperty("timezone") var timezone: String? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Location> = Creator()

        @JvmStatic fun createGps(latitude: Double, longitude: Double, city: String, country: String, timezone: String) =
            Location(LocationType.Gps, Geo.create(latitude, longitude), city, country, timezone)

        @JvmStatic fun createCity(city: String, country: String) =
                Location(LocationType.City, city = city, country = country)

        @JvmStatic fun createCountry(country: String) = Location(LocationType.Country, country = country)

        /**
         * Sets only the type, so every other field stays null.
         */
        @JvmStatic fun createWorld() = Location(LocationType.World)
    }

    class Creator : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel) = Location(
                type = LocationType.valueOf(parcel.readString()),
                geo = if (parcel.readInt() == 0) null else Geo.CREATOR.createFromParcel(parcel),
                city = parcel.readString(),
                country = parcel.readString(),
                timezone = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Location>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        geo.let {
            if (geo == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                geo!!.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(timezone)
    }
}
