/*
 * Robolectric tests of the location settings screen for the saved place with id paris, reached
 * from home through Screens.settings at row 0. Each test taps a row and edits in the next screen
 * through Screens.type, ok or choose. It then reads the saved place through `paris`, the row
 * values through `rows` and the map through `pin`, and checks that home's city and times follow.
 */
package com.calberex.app.android.ramadan.settings

import android.app.Activity
import android.widget.TextView
import com.calberex.app.android.ramadan.Host
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.Screens
import com.calberex.app.android.ramadan.StartApp
import com.calberex.app.android.ramadan.managers.main.MainManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChangeLocationTest {

    @Before
    fun host() = Host.setUp()

    /**
     * This is a getter, so each assertion looks the place up again after an edit rather than
     * reusing an earlier lookup.
     */
    private val paris get() = MainManager.getInstance().provideBoxtimesManager.getBoxtimes("paris")!!

    /** The camera's target and the pins of the location screen's map, as latitude and longitude. */
    private fun pin(change: Activity): Pair<List<Double>, List<List<Double>>> {
        var pin: Pair<List<Double>, List<List<Double>>>? = null
        val degrees = { point: LatLng -> listOf(point.latitude, point.longitude) }
        // The marker list is reached through reflection. The callback only fills pin when
        // Screens.idle lets it run, so pin!! throws if the map never answered.
        change.findViewById<MapView>(R.id.mapview).getMapAsync { map ->
            val markers = GoogleMap::class.java.getDeclaredMethod("markers").apply { isAccessible = true }.invoke(map) as List<*>
            pin = degrees(map.cameraPosition.target) to markers.map { degrees((it as Marker).position) }
        }
        Screens.idle()
        return pin!!
    }

    /**
     * Rows 0 to 3 hold coordinates, city, country and timezone, and the last text of each row is
     * its value.
     */
    private fun rows(change: Activity) = (0..3).map { StartApp.texts(Screens.row(change, it)).last() }

    @Test
    fun theLocationScreenShowsThePlaceAndSavesAnEditedCity() {
        val home = Screens.home()
        val change = Screens.settings(home, 0)
        // The camera target and the single marker are both at Paris, so the expected pair holds
        // the same point twice.
        assertEquals(listOf(48.8566, 2.3522).let { it to listOf(it) }, pin(change))
        assertEquals(listOf("48.86°, 2.35°", "Paris", "France", "Europe/Paris"), rows(change))

        // Row 1 is the city row. The typed name is saved and shown upper-cased on home, so Lyon
        // becomes LYON.
        Screens.tap(change, 1)
        val city = Screens.next(change)
        Screens.type(city, "Lyon")
        Screens.ok(city)
        assertTrue(city.isFinishing)
        assertEquals("Lyon", paris.city)
        assertEquals("Lyon", rows(change)[1])
        assertEquals("LYON", home.findViewById<TextView>(R.id.cityTextView).text.toString())
    }

    @Test
    fun coordinatesOutOfRangeAreRefusedAndValidOnesMoveThePinAndTheTimes() {
        val home = Screens.home()
        val fajr = home.findViewById<TextView>(R.id.fajrTextView).text.toString()
        val change = Screens.settings(home, 0)
        Screens.tap(change, 0)
        val gps = Screens.next(change)
        // Screens.type returns each field's error text. 95 is above 90 and -181 is below -180, so
        // both fields are refused and OK stays disabled.
        assertEquals(listOf("Latitude must be between -90 and 90", "Longitude must be between -180 and 180"), Screens.type(gps, "95", "-181"))
        assertFalse(gps.findViewById<TextView>(R.id.button).isEnabled)

        // Two empty strings mean neither field has an error.
        assertEquals(listOf("", ""), Screens.type(gps, "45.76", "4.84"))
        Screens.ok(gps)
        assertEquals(listOf(45.76, 4.84), listOf(paris.latitude, paris.longitude))
        assertEquals(listOf(45.76, 4.84).let { it to listOf(it) }, pin(change))
        // Moving the place from Paris to 45.76, 4.84 must change home's Fajr text, so the times
        // follow the coordinates.
        assertNotEquals(fajr, home.findViewById<TextView>(R.id.fajrTextView).text.toString())
    }

    @Test
    fun theCountryAndTimezoneListsAnswerOnTheBus() {
        val change = Screens.settings(Screens.home(), 0)
        Screens.tap(change, 2)
        // Choosing the code DE stores the code, while the row shows the country name Germany.
        Screens.choose(Screens.next(change), "DE")
        Screens.tap(change, 3)
        Screens.choose(Screens.next(change), "Europe/Berlin")
        assertEquals(listOf("DE", "Europe/Berlin"), listOf(paris.country, paris.timezone))
        assertEquals(listOf("Germany", "Europe/Berlin"), rows(change).drop(2))
    }

    @Test
    fun automaticAndManualDetectionStartToReplaceThisPlace() {
        val change = Screens.settings(Screens.home(), 0)
        // Each button must start its own detection screen with action_type true and boxtimes_id
        // paris, the extras naming the place to replace.
        listOf(R.id.automaticButton to AutomaticDetectionActivity::class.java, R.id.manualButton to ManualDetectionActivity::class.java)
            .forEach { (button, type) ->
                change.findViewById<TextView>(button).performClick()
                val intent = shadowOf(change).nextStartedActivity
                assertEquals(type.name, intent.component!!.className)
                assertEquals(listOf(true, "paris"), listOf(intent.getBooleanExtra("action_type", false), intent.getStringExtra("boxtimes_id")))
            }
    }
}
