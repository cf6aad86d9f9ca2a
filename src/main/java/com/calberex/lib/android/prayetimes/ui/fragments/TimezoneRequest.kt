/*
 * Requests the timezone for the stored location from the service picked by index, reading both
 * from the shared AllData.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import androidx.fragment.app.FragmentActivity

import com.calberex.lib.android.prayetimes.managers.PrayertimesServiceManager
import com.calberex.lib.android.prayetimes.models.AllData
import com.calberex.lib.android.prayetimes.models.openstreetmap.ReverseResponse

class TimezoneRequest(
    private val activity: FragmentActivity,
    private val allData: AllData,
    private val selected: Int
) {
    /**
     * The reverse argument only triggers the call. services needs an entry at selected and
     * location must be set, or the index or a !! throws.
     */
    operator fun invoke(reverse: ReverseResponse) =
            PrayertimesServiceManager.getInstance(activity)!!.getTimezone(
                allData.services!![selected],
                allData.location!!)
}
