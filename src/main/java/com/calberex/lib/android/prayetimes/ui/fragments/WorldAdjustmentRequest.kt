/*
 * Requests the general adjustment list from the service picked by index in the shared AllData.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import androidx.fragment.app.FragmentActivity

import com.calberex.lib.android.prayetimes.managers.PrayertimesServiceManager
import com.calberex.lib.android.prayetimes.models.AllData
import com.calberex.lib.android.prayetimes.models.openstreetmap.ReverseResponse

class WorldAdjustmentRequest(
        private val activity: FragmentActivity,
        private val allData: AllData,
        private val selected: Int
) {
    /**
     * Only the service is sent, with no coordinates or country. The reverse argument only triggers
     * the call.
     */
    operator fun invoke(reverse: ReverseResponse) =
            PrayertimesServiceManager.getInstance(activity)!!.getAdjustments(
                    allData.services!![selected])
}
