/*
 * Describes a calculation method as a type plus optional parameters, built from JSON, from parcels
 * or through the companion factories. Its parcel form is the type name, then a 0/1 flag, then the
 * nested parameters' own encoding when the flag is 1.
 */
package com.calberex.lib.android.prayetimes.common.states

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.calberex.lib.android.prayetimes.models.adjustment.MethodType

@JsonIgnoreProperties(ignoreUnknown = true)
class MethodState(
    @JsonProperty("type") var type: MethodType,
    @JsonProperty("parameters") var parameters: MethodParametersState? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.type.name)
        if (this.parameters == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            this.parameters!!.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MethodState> = object : Parcelable.Creator<MethodState> {
            override fun createFromParcel(source: Parcel) = MethodState(
                MethodType.valueOf(source.readString()!!),
                if (source.readInt() == 0) null else MethodParametersState.CREATOR.createFromParcel(source),
            )

            override fun newArray(size: Int) = arrayOfNulls<MethodState?>(size)
        }

        fun create(type: MethodType) = MethodState(type)
        /**
         * Each custom factory fills only the parameters its type uses: angle-angle leaves ishaTime
         * null, and angle-time leaves ishaAngle null.
         */
        fun createAngleAngle(fajrAngle: Double?, ishaAngle: Double?) = MethodState(MethodType.CustomAngleAngle, MethodParametersState(fajrAngle, ishaAngle))
        fun createAngleTime(fajrAngle: Double?, ishaTime: Int?) = MethodState(MethodType.CustomAngleTime, MethodParametersState(fajrAngle, ishaTime = ishaTime))
    }
}
