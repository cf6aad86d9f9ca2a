/*
 * Pairs a calculation method type with optional custom parameters. Preset types are built through
 * create with no parameters, while the two custom factories set a Fajr angle plus either an Isha
 * angle or an Isha time. A parcel holds the type's constant name, then a 0 or 1 flag, and then the
 * Parameters' own fields only when the flag is 1.
 */
package com.calberex.lib.android.prayetimes.models.adjustment

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.jvm.JvmStatic

@JsonIgnoreProperties(ignoreUnknown = true)
class Method(
        @JsonProperty("type") var type: MethodType,
        @JsonProperty("parameters") var parameters: Parameters? = null
        ) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Method> = Creator()

        @JvmStatic fun create(type: MethodType) = Method(type)

        @JvmStatic fun createAngleAngle(fajrAngle: Double?, ishaAngle: Double?) = Method(
                MethodType.CustomAngleAngle,
                Parameters(fajrAngle, ishaAngle)
        )

        /**
         * ishaTime is passed by name, so ishaAngle stays null.
         */
        @JvmStatic fun createAngleTime(fajrAngle: Double?, ishaTime: Int?) = Method(
                MethodType.CustomAngleTime,
                Parameters(fajrAngle, ishaTime = ishaTime)
        )
    }

    class Creator : Parcelable.Creator<Method> {
        override fun createFromParcel(parcel: Parcel) = Method(
                MethodType.valueOf(parcel.readString()),
                if (parcel.readInt() == 0) null else Parameters.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<Method>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)

        parameters.let {
            if (parameters == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parameters!!.writeToParcel(parcel, flags)
            }
        }
    }
}
