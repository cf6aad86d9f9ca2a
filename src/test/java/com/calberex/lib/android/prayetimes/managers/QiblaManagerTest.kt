/*
 * Checks the Qibla bearing and the distance to Mecca for Paris and Jakarta. The bearing is
 * compared with zero tolerance, so it must be a whole number, and Jakarta's bearing west of north
 * is -65 rather than 295. The distances may differ by up to 3 km.
 */
package com.calberex.lib.android.prayetimes.managers

import com.calberex.lib.android.prayetimes.models.LocationData
import org.junit.Assert.assertEquals
import org.junit.Test

class QiblaManagerTest {

    @Test
    fun bearingFromNorthAndDistanceToMecca() {
        val qibla = QiblaManager.instance
        // Published great-circle figures: Paris 119.2 degrees, 4496 km; Jakarta 295.2 degrees (-64.8), 7920 km
        val paris = LocationData(48.8566, 2.3522)
        assertEquals(119.0, qibla.calculationCompass(paris), 0.0)
        assertEquals(4496.0, qibla.calculationDisatnceHomeToMecca(paris), 3.0)
        val jakarta = LocationData(-6.2088, 106.8456)
        assertEquals(-65.0, qibla.calculationCompass(jakarta), 0.0)
        assertEquals(7920.0, qibla.calculationDisatnceHomeToMecca(jakarta), 3.0)
    }
}
