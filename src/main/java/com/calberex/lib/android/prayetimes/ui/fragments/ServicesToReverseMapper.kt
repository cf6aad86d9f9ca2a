/*
 * Stores the fetched services in AllData as a mutable list, then emits the reverse result that
 * ReverseResponseStore saved earlier.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import com.calberex.lib.android.prayetimes.models.AllData
import com.calberex.lib.android.prayetimes.models.loadbalancer.Service

import java.util.Arrays

class ServicesToReverseMapper(private val allData: AllData) {
    operator fun invoke(response: Array<Service>) = allData.run {
        services = ArrayList(Arrays.asList(*response))
        reverse
    }
}
