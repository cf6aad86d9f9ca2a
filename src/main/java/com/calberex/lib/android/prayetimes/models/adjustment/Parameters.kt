/*
 * Holds a method's optional custom Fajr angle, Isha angle and Isha time, which Jackson and Android
 * parcels both read and write. In a parcel each nullable field is written as a 0 or 1 int flag,
 * followed by its value only when the flag is 1, in the order Fajr angle, Isha angle, Isha time.
 */
package com.calberex.lib.android.prayetimes.models.adjustment

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Parameters(
        @JsonProperty("fajrAngle") var fajrAngle: Double?,
        @JsonProperty("ishaAngle") var ishaAngle: Double? = null,
        @JsonProperty("ishaTime") var ishaTime: Int? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Parameters> = Creator()
    }

    class Creator : Parcelable.Creator<Parameters> {
        /**
         * Constructor arguments are evaluated left to right, so each flag is read just before its
         * value; for example, fajrAngle 18.0 with the other two null is read as 1, 18.0, 0, 0.
         */
        override fun createFromParcel(parcel: Parcel) = Parameters(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<Parameters>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fajrAngle.let {
            if (fajrAngle == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(fajrAngle!!)
            }
        }

        ishaAngle.let {
            if (ishaAngle == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(ishaAngle!!)
            }
        }

        ishaTime.let {
            if (ishaTime == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(ishaTime!!)
            }
        }
    }
}
