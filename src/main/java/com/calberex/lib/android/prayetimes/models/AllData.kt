/*
 * Groups nullable results as properties: coordinates, services, reverse geocoding, timezone, and
 * world, country and coordinate adjustment lists. It can be passed as a Parcelable.
 */
package com.calberex.lib.android.prayetimes.models

import android.os.Parcel
import android.os.Parcelable
import com.calberex.lib.android.prayetimes.common.responses.AdjustmentResponse
import com.calberex.lib.android.prayetimes.common.responses.ListResponse
import com.calberex.lib.android.prayetimes.common.responses.TimezoneResponse
import com.calberex.lib.android.prayetimes.models.loadbalancer.Service
import com.calberex.lib.android.prayetimes.models.openstreetmap.ReverseResponse

class AllData : Parcelable {
    var location: LocationData? = null
    var services: List<Service>? = null
    var reverse: ReverseResponse? = null
    var timezone: TimezoneResponse? = null
    var adjustmentWorld: ListResponse<AdjustmentResponse>? = null
    var adjustmentCountry: ListResponse<AdjustmentResponse>? = null
    var adjustmentCoordinates: ListResponse<AdjustmentResponse>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The parcel carries only this int and none of the property values.
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<AllData> {
        override fun createFromParcel(parcel: Parcel): AllData {
            // Consumes the one int that writeToParcel wrote, keeping reads in step, and returns a
            // new instance whose properties are all null.
            parcel.readInt()
            return AllData()
        }

        override fun newArray(size: Int): Array<AllData?> {
            return arrayOfNulls(size)
        }
    }
}
