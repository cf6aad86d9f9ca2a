/*
 * Holds a point as a coordinate array with longitude first and latitude second, exposing latitude
 * and longitude properties that read and write indexes 1 and 0. Jackson sees only the raw array,
 * and a parcel stores the array's length followed by each double.
 */
package com.calberex.lib.android.prayetimes.models.adjustment

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Geo(@JsonProperty("coordinates") private var _coordinates: Array<Double>) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Geo> = Creator()

        // Coordinates are stored as [longitude, latitude]
        fun create(latitude: Double, longitude: Double) = Geo(arrayOf(longitude, latitude))
    }

    class Creator : Parcelable.Creator<Geo> {
        override fun createFromParcel(parcel: Parcel): Geo {
            // The length is read first, as writeToParcel wrote it, so an array of any size
            // round-trips; for example, [3.0, 51.5] is read back as 2 and then two doubles.
            val length = parcel.readInt()
            val array = Array<Double>(length) { _ -> 0.0 }
            for (i in 0 until length)
                array[i] = parcel.readDouble()

            return Geo(array)
        }

        override fun newArray(size: Int) = arrayOfNulls<Geo?>(size)
    }

    /**
     * Hidden from JSON so that only the array is serialized; the array needs at least two entries
     * for this index.
     */
    @get:JsonIgnore
    var latitude: Double
        get() = _coordinates[1]
        set(value) {_coordinates[1] = value}

    @get:JsonIgnore
    var longitude: Double
        get() = _coordinates[0]
        set(value) {_coordinates[0] = value}

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(_coordinates.size)
        for (coordinate in _coordinates)
            parcel.writeDouble(coordinate)
    }
}
