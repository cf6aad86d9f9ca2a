/*
 * Requests adjustments for the stored location's coordinates from the service picked by index,
 * reading both from the shared AllData.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import androidx.fragment.app.FragmentActivity

import com.calberex.lib.android.prayetimes.managers.PrayertimesServiceManager
import com.calberex.lib.android.prayetimes.models.AllData
import com.calberex.lib.android.prayetimes.models.openstreetmap.ReverseResponse

class CoordinatesAdjustmentRequest(
        private val activity: FragmentActivity,
        private val allData: AllData,
        private val selected: Int
) {
    /**
     * The reverse argument only triggers the call. AllData must already hold services with an
     * entry at selected, and a location with latitude and longitude set, or a !! or the index
     * throws.
     */
    operator fun invoke(reverse: ReverseResponse) =
            PrayertimesServiceManager.getInstance(activity)!!.getAdjustments(
                    allData.services!![selected],
                    allData.location!!.latitude!!,
                    allData.location!!.longitude!!,
                    PrayertimesServiceManager.DEFAULT_DISTANCE)
}
