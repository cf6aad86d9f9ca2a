/*
 * Pairs a type value with an optional id. It is mapped from JSON by Jackson and carried across
 * Android parcels.
 */
package com.calberex.lib.android.prayetimes.common.states

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.calberex.lib.android.prayetimes.models.adjustment.CreatorType

@JsonIgnoreProperties(ignoreUnknown = true)
class CreatorState(
    @JsonProperty("type") var type: CreatorType,
    @JsonProperty("id") var id: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The type travels as its constant name and is turned back with valueOf on read, so a name
        // that matches no constant fails there.
        dest.writeString(this.type.name)
        dest.writeString(this.id)
    }

    companion object CREATOR : Parcelable.Creator<CreatorState> {
        override fun createFromParcel(source: Parcel) = CreatorState(CreatorType.valueOf(source.readString()!!), source.readString())
        override fun newArray(size: Int) = arrayOfNulls<CreatorState?>(size)
    }
}
