package com.calberex.lib.android.prayetimes.managers

import com.calberex.app.android.ramadan.Host
import com.calberex.app.android.ramadan.waitFor
import com.calberex.lib.android.prayetimes.models.LocationData
import com.calberex.stubs.server.StubServer
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** The library's network managers, pointed at the stand-in server by the settings (README "Settings"). */
@RunWith(RobolectricTestRunner::class)
class NetworkManagersTest {

    @Before
    fun host() = Host.setUp()

    @Test
    fun theManagersGetAnswersComputedFromTheServersData() {
        val services = result(LoadBalancerManager.getInstance()!!.getServicesUrls("prayertimes"))
        assertEquals(List(3) { Host.server.baseUrl() }, services.map { it.uri })
        val prayertimes = PrayertimesServiceManager.getInstance(RuntimeEnvironment.getApplication())!!
        // the nearest known city's zone; adjustments within 20 km, nearest first; a country code in any case
        assertEquals("Europe/Istanbul", result(prayertimes.getTimezone(services[0], LocationData(40.9, 29.2))).timeZoneId)
        assertEquals(listOf("t-paris", "g-paris-5e", "g-saint-denis"),
            result(prayertimes.getAdjustments(services[1], 48.85, 2.35, 20.0)).data.map { it.id })
        assertEquals(listOf("c-tr-custom"), result(prayertimes.getAdjustments(services[2], "tr")).data.map { it.id })

        val geocoder = OpenStreetMapManager.getInstance()
        val reverse = result(geocoder.getCountryAndCity(LocationData(35.6, 51.5), "en"))
        assertEquals(listOf("Tehran", "IR"), listOf(reverse.city, reverse.country))
        val hit = result(geocoder.getLatLon("Kuala Lumpur", "en")).single()
        assertEquals(listOf(3.139, 101.6869, "MY"), listOf(hit.latitude, hit.longitude, hit.country))
    }

    @Test
    fun aRequestSignedWithAWrongKeyIsRefused() {
        val timestamp = System.currentTimeMillis().toString()
        fun status(hash: String) = OkHttpClient().newCall(Request.Builder()
            .url(Host.server.baseUrl() + "/v1/api/timezones?lat=1&lon=2")
            .header("X-API-Key", "key").header("X-Timestamp", timestamp).header("X-Hash", hash).build())
            .execute().use { it.code() }
        val wrongKey = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec("wrong".toByteArray(), "HmacSHA1")) }
        val signed = "GET:application/json:/v1/api/timezones:key:$timestamp".toByteArray()
        assertEquals(401, status(wrongKey.doFinal(signed).joinToString("") { "%02x".format(it) }))
        assertEquals(200, status(StubServer.sign("/v1/api/timezones", "key", timestamp)))
    }

    /** The value the manager's stream delivers on the main thread. */
    private fun <T : Any> result(observable: Observable<T>): T {
        var value: T? = null
        observable.subscribe { value = it }
        assertTrue(waitFor { value != null })
        return value!!
    }
}
