/*
 * Requests adjustments for the geocoded country from the service picked by index. Unlike its
 * siblings, the constructor takes allData before activity.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import androidx.fragment.app.FragmentActivity

import com.calberex.lib.android.prayetimes.managers.PrayertimesServiceManager
import com.calberex.lib.android.prayetimes.models.AllData
import com.calberex.lib.android.prayetimes.models.openstreetmap.ReverseResponse

class CountryAdjustmentRequest(
        private val allData: AllData,
        private val activity: FragmentActivity,
        private val selected: Int
) {
    /**
     * Reads the country from allData.reverse, not from the argument, so the reverse must already
     * be stored. A null country sends the fixed code "ZZ" instead.
     */
    operator fun invoke(reverse: ReverseResponse) =
        PrayertimesServiceManager.getInstance(activity)!!.getAdjustments(
                allData.services!![selected],
                if (allData.reverse!!.country != null)
                    allData.reverse!!.country
                else
                    "ZZ")
}
