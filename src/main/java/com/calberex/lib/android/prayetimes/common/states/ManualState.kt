/*
 * Carries ten integer values keyed by prayer and sun event names. It is loaded from JSON by
 * Jackson and written into a Parcel as ten consecutive ints.
 */
package com.calberex.lib.android.prayetimes.common.states

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ManualState(
    @JsonProperty("sunrise") var sunrise: Int,
    @JsonProperty("sunset") var sunset: Int,
    @JsonProperty("midnight") var midnight: Int,
    @JsonProperty("fajr") var fajr: Int,
    @JsonProperty("dhuhr") var dhuhr: Int,
    @JsonProperty("asr") var asr: Int,
    @JsonProperty("maghrib") var maghrib: Int,
    @JsonProperty("isha") var isha: Int,
    @JsonProperty("sahur") var sahur: Int,
    @JsonProperty("iftar") var iftar: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the write order identifies each value in the parcel. Every slot is an Int, so swapping
     * two lines here or in createFromParcel still compiles but silently swaps the values; fajr
     * would come back as dhuhr, for example.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.sunrise)
        dest.writeInt(this.sunset)
        dest.writeInt(this.midnight)
        dest.writeInt(this.fajr)
        dest.writeInt(this.dhuhr)
        dest.writeInt(this.asr)
        dest.writeInt(this.maghrib)
        dest.writeInt(this.isha)
        dest.writeInt(this.sahur)
        dest.writeInt(this.iftar)
    }

    companion object CREATOR : Parcelable.Creator<ManualState> {
        /**
         * Reads by position in constructor order, sunrise first and iftar tenth.
         */
        override fun createFromParcel(source: Parcel) = ManualState(
            source.readInt(), source.readInt(), source.readInt(),
            source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt(),
            source.readInt(), source.readInt(),
        )

        override fun newArray(size: Int) = arrayOfNulls<ManualState?>(size)
    }
}
