package com.calberex.lib.android.prayetimes.models.adjustment

import com.fasterxml.jackson.annotation.JsonValue

/**
 * The Int value is the JSON form; parcels use the constant's name.
 */
enum class LocationType(@get:JsonValue val value: Int) {
    Gps(0),
    City(1),
    Country(2),
    World(3)
}
