/*
 * Records the reverse-geocoding result in the shared AllData and passes it on unchanged, so later
 * steps can read allData.reverse.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import com.calberex.lib.android.prayetimes.models.AllData
import com.calberex.lib.android.prayetimes.models.openstreetmap.ReverseResponse

class ReverseResponseStore(private val allData: AllData) {
    operator fun invoke(response: ReverseResponse): ReverseResponse {
        allData.reverse = response
        return response
    }
}
