/*
 * Ignores the reverse result and fetches the "prayertimes" service URLs from LoadBalancerManager;
 * the argument only orders this after geocoding.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import com.calberex.lib.android.prayetimes.managers.LoadBalancerManager
import com.calberex.lib.android.prayetimes.models.openstreetmap.ReverseResponse

object ReverseToServicesMapper {
    operator fun invoke(reverse: ReverseResponse) = LoadBalancerManager.getInstance()!!.getServicesUrls("prayertimes")
}
