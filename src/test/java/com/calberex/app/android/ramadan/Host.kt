package com.calberex.app.android.ramadan

import android.content.ContentProvider
import android.content.Context
import android.content.pm.FeatureInfo
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.provider.MediaStore
import com.calberex.app.android.ramadan.managers.main.MainManager
import com.calberex.app.android.ramadan.managers.main.MainStore
import com.calberex.lib.android.prayetimes.managers.DetectionManager
import com.calberex.stubs.server.StubServer
import com.google.firebase.FirebaseApp
import com.hwangjr.rxbus.RxBus
import com.solravel.library.android.informationandhelp.common.managers.InformationManager
import com.solravel.library.android.uimobiletoolbox.managers.FeaturesManager
import com.solravel.library.android.uimobiletoolbox.managers.PermissionsManager
import io.nlopez.smartlocation.location.utils.LocationState
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.security.Security

/**
 * What Android gives every app and this machine lacks, done by the start command and the tests
 * (never by app code): the "BC" security provider, the http.agent property, the stand-in server of
 * stubs/server with the settings that point the app at it, the manifest's content providers, the
 * device's location features and sounds, a GPS fix and media info for MediaPlayer.
 */
object Host {

    /**
     * Port 0 lets the system pick a free port. Lazy, so the JVM starts one server on first use and
     * every test shares it.
     */
    val server: StubServer by lazy { StubServer.start(0) }

    fun setUp() {
        // Guarded so repeated setUp calls in one JVM install the provider once.
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
        System.setProperty("prayertimes.loadbalancer.url", server.baseUrl())
        System.setProperty("openstreetmap.url", server.baseUrl())
        // Every media source reports a duration of 1000 ms and no preparation delay, so players
        // prepare at once and end after one second of looper time.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Clears the singletons before the providers start, so Firebase and the managers start
        // fresh and nothing a provider has just built is wiped.
        newProcess()
        startContentProviders()
        Robolectric.setupContentProvider(DeviceSounds::class.java, MediaStore.AUTHORITY)
        // The device's location hardware (Robolectric's device has no features listed)
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        listOf(PackageManager.FEATURE_LOCATION, PackageManager.FEATURE_LOCATION_GPS, PackageManager.FEATURE_LOCATION_NETWORK)
            .forEach {
                packageManager.setSystemFeature(it, true)
                // Both lists are set because hasSystemFeature and getSystemAvailableFeatures
                // answer from different lists.
                packageManager.addSystemAvailableFeature(FeatureInfo().apply { name = it })
            }
    }

    /**
     * Each test is a new start of the app, so a new process: the process-wide singletons that the
     * tests' JVM keeps from an earlier test (with that test's Application) start empty again.
     */
    private fun newProcess() {
        FirebaseApp.clearInstancesForTest()
        // Fields are found by name, so renaming one of them makes getDeclaredField throw here.
        // Each static field is set to null.
        listOf(MainManager::class.java to "INSTANCE", MainStore::class.java to "INSTANCE", RxBus::class.java to "sBus",
            DetectionManager::class.java to "INSTANCE", PermissionsManager::class.java to "INSTANCE",
            FeaturesManager::class.java to "INSTANCE", LocationState::class.java to "instance", InformationManager::class.java to "instance")
            .forEach { (type, field) -> type.getDeclaredField(field).apply { isAccessible = true }.set(null, null) }
    }

    /** Android starts the content providers of the manifest with the app (Firebase starts through one). */
    private fun startContentProviders() {
        val app = RuntimeEnvironment.getApplication()
        // providers is null when the manifest declares none, and then nothing starts.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    }

    /** A GPS fix at this place, as the location provider would report it. */
    fun gpsFix(latitude: Double, longitude: Double) {
        val locationManager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Both providers are enabled, but the fix below is reported by GPS only.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 5f
            // Timestamps of now make the fix read as fresh.
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }
}
