/*
 * Holds paging metadata that Jackson reads from JSON and that Android components pass between them
 * as a Parcelable. writeToParcel writes the four fields in a fixed order and Creator reads them
 * back in that same order, so the two must change together.
 */
package com.calberex.lib.android.prayetimes.common.responses

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Pagination(

    @JsonProperty("page")
    val page: String,

    @JsonProperty("per_page")
    val perPage: String,

    @JsonProperty("page_count")
    val pageCount: Int,

    @JsonProperty("total_count")
    val totalCount: Int

) : Parcelable {

    class Creator : Parcelable.Creator<Pagination> {

        /**
         * Each read must match the write order exactly, and the !! on each string throws if a null
         * was written in that slot.
         */
        override fun createFromParcel(parcel: Parcel): Pagination =
            Pagination(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<Pagination?> =
            arrayOfNulls(size)

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(page)
        parcel.writeString(perPage)
        parcel.writeInt(pageCount)
        parcel.writeInt(totalCount)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Pagination> = Creator()

    }

}
