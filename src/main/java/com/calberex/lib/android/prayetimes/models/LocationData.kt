/*
 * Holds a latitude and longitude, both 0.0 from the empty constructor, writable only from this
 * class or subclasses, and marked for Parceler.
 */
package com.calberex.lib.android.prayetimes.models

import org.parceler.Parcel

@Parcel
class LocationData {
    var latitude: Double? = null
        protected set
    var longitude: Double? = null
        protected set

    constructor() {
        latitude = 0.0
        longitude = 0.0
    }

    constructor(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
    }
}
