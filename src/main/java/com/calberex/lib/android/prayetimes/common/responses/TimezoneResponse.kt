/*
 * Models a time zone lookup result that Jackson reads from JSON, skipping unknown keys, and makes
 * it Parcelable. writeToParcel writes the status, then the two flagged nullable offsets, then the
 * zone id and name, and Creator reads them in the same order. Any new field therefore needs
 * matching edits in both.
 */
package com.calberex.lib.android.prayetimes.common.responses

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class TimezoneResponse(

    @JsonProperty("status")
    val status: String?,

    @JsonProperty("dstOffset")
    val dstOffset: Double?,

    @JsonProperty("rawOffset")
    val rawOffset: Double?,

    @JsonProperty("timeZoneId")
    val timeZoneId: String,

    @JsonProperty("timeZoneName")
    val timeZoneName: String

) : Parcelable {

    class Creator : Parcelable.Creator<TimezoneResponse> {

        /**
         * Kotlin evaluates arguments left to right, so each flag is read just before its double.
         * For a dstOffset of 3600.0 the parcel holds 1 then 3600.0, while a null rawOffset leaves
         * only 0.
         */
        override fun createFromParcel(parcel: Parcel): TimezoneResponse =
            TimezoneResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<TimezoneResponse?> =
            arrayOfNulls(size)

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        // Each nullable offset is preceded by a presence flag (0 = null, 1 = value follows)
        if (dstOffset == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(dstOffset)
        }
        if (rawOffset == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rawOffset)
        }
        parcel.writeString(timeZoneId)
        parcel.writeString(timeZoneName)
    }

    companion object {

        /**
         * These are plain vals rather than const, so Java code reaches them through getters on the
         * companion.
         */
        val STATUS_OK = "OK"
        val STATUS_KO = "KO"

        @JvmField
        val CREATOR: Parcelable.Creator<TimezoneResponse> = Creator()

    }

}
