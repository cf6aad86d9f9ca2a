/*
 * Turns a location into a reverse-geocoding request through OpenStreetMapManager, asking for
 * country and city with the language "en".
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import com.calberex.lib.android.prayetimes.managers.OpenStreetMapManager
import com.calberex.lib.android.prayetimes.models.LocationData

object LocationToReverseMapper {
    operator fun invoke(location: LocationData) = OpenStreetMapManager.getInstance()!!.getCountryAndCity(
        location, "en")
}
