/*
 * Final step of a run: it logs the collected results and switches the host to
 * SelectAdjustmentFragment built from the shared AllData.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import android.util.Log

import com.calberex.lib.android.prayetimes.models.AllData

class ManualDetectionResultHandler(private val allData: AllData, private val host: ManualDetectionFragment) {
    /**
     * dataFlag is not read; the captured allData is the same instance the zip emits. The !! logs
     * need timezone, reverse and both adjustment lists set.
     */
    operator fun invoke(dataFlag: AllData) {
        Log.d(ManualDetectionFragment.TAG, "Timezone = ${allData.timezone!!.timeZoneId}")
        Log.d(ManualDetectionFragment.TAG, "Reverse = ${allData.reverse!!}")
        Log.d(ManualDetectionFragment.TAG, "Adjustment Coordinates = ${allData.adjustmentCoordinates!!}")
        Log.d(ManualDetectionFragment.TAG, "Adjustment Country = ${allData.adjustmentCountry!!}")

        val fragment = SelectAdjustmentFragment.newInstance(allData)
        host.changeFragment(fragment)
    }
}
