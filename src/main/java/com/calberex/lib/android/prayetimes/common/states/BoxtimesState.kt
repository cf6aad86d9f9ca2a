/*
 * Holds a location record with nested adjustment settings, read from JSON through Jackson and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must stay in lockstep: each field is written and read in constructor order, and the nested
 * adjustment comes last through its own parcel methods.
 */
package com.calberex.lib.android.prayetimes.common.states

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class BoxtimesState(
    @JsonProperty("id") var id: String,
    @JsonProperty("version") var version: Int,
    @JsonProperty("latitude") var latitude: Double,
    @JsonProperty("longitude") var longitude: Double,
    @JsonProperty("city") var city: String,
    @JsonProperty("country") var country: String,
    @JsonProperty("timezone") var timezone: String,
    @JsonProperty("adjustment") var adjustment: AdjustmentState,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeInt(this.version)
        dest.writeDouble(this.latitude)
        dest.writeDouble(this.longitude)
        dest.writeString(this.city)
        dest.writeString(this.country)
        dest.writeString(this.timezone)
        this.adjustment.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<BoxtimesState> {
        /**
         * The !! asserts throw NullPointerException if a string slot held null. writeToParcel
         * never writes null there, because these properties are non-null.
         */
        override fun createFromParcel(source: Parcel) = BoxtimesState(
            source.readString()!!,
            source.readInt(), source.readDouble(), source.readDouble(), source.readString()!!, source.readString()!!, source.readString()!!,
            AdjustmentState.CREATOR.createFromParcel(source),
        )

        override fun newArray(size: Int) = arrayOfNulls<BoxtimesState?>(size)
    }
}
