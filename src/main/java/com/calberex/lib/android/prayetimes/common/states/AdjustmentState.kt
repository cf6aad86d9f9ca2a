/*
 * Holds an adjustment configuration, made of metadata, creator, method, three method-type enums, a
 * hijri integer and manual settings. Jackson maps it from JSON, and Android components pass it
 * between them as a Parcelable. Nested state objects are written inline by calling their own
 * writeToParcel and are read back through their CREATOR, with no class marker, so each nested
 * reader must consume exactly what its writer produced. Enums travel as their constant names.
 * Because this is a data class with var fields, equality and copy cover every constructor
 * property, and callers may change it in place.
 */
package com.calberex.lib.android.prayetimes.common.states

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.calberex.lib.android.prayetimes.models.adjustment.AngleBasedMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.AsrMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.MidnightMethodType

@JsonIgnoreProperties(ignoreUnknown = true)
data class AdjustmentState(

    @JsonProperty("_id")
    var id: String?,

    @JsonProperty("createdAt")
    val createdAt: String?,

    @JsonProperty("modifiedAt")
    val modifiedAt: String?,

    @JsonProperty("description")
    var description: String,

    @JsonProperty("creator")
    var creator: CreatorState,

    @JsonProperty("method")
    var method: MethodState,

    @JsonProperty("angleBasedMethod")
    var angleBasedMethod: AngleBasedMethodType,

    @JsonProperty("asrMethod")
    var asrMethod: AsrMethodType,

    @JsonProperty("midnightMethod")
    var midnightMethod: MidnightMethodType,

    @JsonProperty("hijri")
    var hijri: Int,

    @JsonProperty("manual")
    var manual: ManualState

) : Parcelable {

    class Creator : Parcelable.Creator<AdjustmentState> {

        /**
         * Reads stay in step with writeToParcel. valueOf throws IllegalArgumentException when a
         * written name no longer matches an enum constant, and the !! throws on a null description
         * slot.
         */
        override fun createFromParcel(parcel: Parcel): AdjustmentState =
            AdjustmentState(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                CreatorState.CREATOR.createFromParcel(parcel),
                MethodState.CREATOR.createFromParcel(parcel),
                AngleBasedMethodType.valueOf(parcel.readString()!!),
                AsrMethodType.valueOf(parcel.readString()!!),
                MidnightMethodType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                ManualState.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<AdjustmentState?> =
            arrayOfNulls(size)

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createdAt)
        parcel.writeString(modifiedAt)
        parcel.writeString(description)
        creator.writeToParcel(parcel, flags)
        method.writeToParcel(parcel, flags)
        // Writing the name rather than the ordinal ties the stored value to the constant and not
        // to its position in the enum.
        parcel.writeString(angleBasedMethod.name)
        parcel.writeString(asrMethod.name)
        parcel.writeString(midnightMethod.name)
        parcel.writeInt(hijri)
        manual.writeToParcel(parcel, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AdjustmentState> = Creator()

    }

}
