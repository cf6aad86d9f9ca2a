/*
 * Computes the compass bearing toward Mecca and the great-circle distance, in whole kilometres,
 * between LocationData points. The distance-to-Mecca method wraps the Mecca constants in a
 * LocationData and reuses the general distance method, and nothing is stored between calls.
 */
package com.calberex.lib.android.prayetimes.managers

import com.calberex.lib.android.prayetimes.models.LocationData
import java.text.DecimalFormat

class QiblaManager private constructor() {

    private val TAG = QiblaManager::class.java.simpleName

    fun calculationCompass(location: LocationData): Double {

        val lat1 = Math.toRadians(MECCA_LATITUDE)
        val lon1 = Math.toRadians(MECCA_LONGITUDE)
        val lat2 = Math.toRadians(location.latitude!!)
        val lon2 = Math.toRadians(location.longitude!!)

        // Gives the initial bearing from the user (lat2, lon2) to Mecca (lat1, lon1), clockwise
        // from north, in −180..180°. For a user due north on Mecca's longitude, sin 0 = 0 and the
        // second term is negative, so atan2 gives 180°, which is due south.
        val result = Math.atan2(
            Math.sin(lon1 - lon2),
            Math.cos(lat2) * Math.tan(lat1) -
                    Math.sin(lat2) * Math.cos(lon1 - lon2)
        )
        // Rounds to the nearest whole degree and returns the value as a Double.
        return Math.round(Math.toDegrees(result)).toInt().toDouble()
    }

    fun calculationByDistance(locationA: LocationData, locationB: LocationData): Double {

        val lat1 = locationA.latitude!!
        val lat2 = locationB.latitude!!
        val lon1 = locationA.longitude!!
        val lon2 = locationB.longitude!!
        val earthRadius: Double
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        // Haversine step: sin²(dLat/2) + cos lat1·cos lat2·sin²(dLon/2). From this, c = 2·asin(√a)
        // is the central angle in radians.
        val a = (Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + (Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2)))
        val c = 2 * Math.asin(Math.sqrt(a))
        // Great-circle distance in km
        earthRadius = 6371 * c
        // The "####" format keeps no fraction digits and rounds half-even by default. For example,
        // 1234.7 km becomes "1234.7" → "1235" and is returned as 1235.0.
        return Integer.valueOf(DecimalFormat("####").format(earthRadius / 1)).toDouble()
    }

    fun calculationDisatnceHomeToMecca(location: LocationData): Double {
        val locationA = LocationData(MECCA_LATITUDE, MECCA_LONGITUDE)
        // The argument order does not matter because the haversine distance is symmetric.
        return calculationByDistance(location, locationA)
    }

    companion object {
        val MECCA_LATITUDE = 21.416667
        val MECCA_LONGITUDE = 39.816667

        @Volatile
        private var INSTANCE: QiblaManager? = null

        @JvmStatic
        val instance: QiblaManager
            get() {
                if (INSTANCE == null) {
                    synchronized(QiblaManager::class.java) {
                        if (INSTANCE == null) {
                            INSTANCE = QiblaManager()
                        }
                    }
                }
                return INSTANCE!!
            }
    }
}
