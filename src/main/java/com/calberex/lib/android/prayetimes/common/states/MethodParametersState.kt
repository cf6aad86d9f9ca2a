/*
 * Holds three optional method numbers, two angles and one time. It writes each to a Parcel as a
 * presence flag, followed by the value only when it is present, so nulls survive the round trip.
 */
package com.calberex.lib.android.prayetimes.common.states

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class MethodParametersState(
    @JsonProperty("fajrAngle") var fajrAngle: Double?,
    @JsonProperty("ishaAngle") var ishaAngle: Double? = null,
    @JsonProperty("ishaTime") var ishaTime: Int? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: fajrAngle 18.0, ishaAngle null and ishaTime 90 write 1, 18.0, 0, 1, 90. The
        // reader then consumes exactly these five slots in the same order.
        if (this.fajrAngle == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(this.fajrAngle!!)
        }

        if (this.ishaAngle == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(this.ishaAngle!!)
        }

        if (this.ishaTime == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(this.ishaTime!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<MethodParametersState> {
        override fun createFromParcel(source: Parcel) = MethodParametersState(
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else source.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<MethodParametersState?>(size)
    }
}
