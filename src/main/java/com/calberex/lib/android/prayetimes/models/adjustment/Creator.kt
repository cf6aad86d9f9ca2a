/*
 * Describes who created an adjustment as a creator type plus an optional id, and moves it through
 * JSON with Jackson and through Android parcels. writeToParcel and ParcelCreator must handle the
 * same fields in the same order: first the type's constant name, then the id.
 */
package com.calberex.lib.android.prayetimes.models.adjustment

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Creator(
        @JsonProperty("type") var type: CreatorType,
        @JsonProperty("id") var id: String?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Creator> = ParcelCreator()
        /**
         * Admin creators carry no id, while masjid and user creators each take one.
         */
        fun createAdmin() = Creator(CreatorType.Admin, null)
        fun createMasjid(id: String) = Creator(CreatorType.Masjid, id)
        fun createUser(id: String) = Creator(CreatorType.User, id)
    }

    class ParcelCreator : Parcelable.Creator<Creator> {
        override fun createFromParcel(input: Parcel) = Creator(
                CreatorType.valueOf(input.readString()),
                input.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Creator>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeString(type.name)
        output.writeString(id)
    }
}
