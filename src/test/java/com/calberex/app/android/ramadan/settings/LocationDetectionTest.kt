/*
 * Robolectric tests of finding a place by GPS or by search, picking an adjustment and saving it,
 * with Host supplying the server and the GPS fixes. The helpers in the second half act as the user
 * and the platform. `started` builds the activity the previous screen asked for and keeps its
 * controller in `shown`. `answerPermission` answers a pending permission request, and `fix`
 * reports a location until the screen moves on. `pickFirstAdjustment` confirms the preview dialog
 * and returns its six times, so the tests can compare them with home's after `backToLauncher`.
 */
package com.calberex.app.android.ramadan.settings

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.calberex.app.android.ramadan.Host
import com.calberex.app.android.ramadan.Places
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.Screens
import com.calberex.app.android.ramadan.StartApp
import com.calberex.app.android.ramadan.managers.main.MainManager
import com.calberex.app.android.ramadan.waitFor
import com.calberex.lib.android.prayetimes.ui.dialogs.BoxtimesDialogFragment
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.ServerSocket

/** The place found by GPS or by search, an adjustment picked, the place saved. */
@RunWith(RobolectricTestRunner::class)
class LocationDetectionTest {

    /**
     * These are getters, so the application and the manager are looked up when used rather than
     * when the test object is made.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val boxtimesManager get() = MainManager.getInstance().provideBoxtimesManager

    @Before
    fun host() = Host.setUp()

    @Test
    fun automaticDetectionSavesTheGpsPlaceAndHomeShowsIt() {
        // With the permission already granted, answerPermission sends nothing if the activity made
        // no request.
        grantLocation()
        val main = StartApp.launch()
        main.findViewById<View>(R.id.automaticButton).performClick()
        val detection = started(main)
        answerPermission(detection, granted = true)
        fix(detection, 48.8566, 2.3522)
        assertEquals(listOf("Paris", "FR", "Paris city timetable"),
            texts(detection, R.id.cityView, R.id.countryView, R.id.description))
        // The place must survive the screen going through onPause and onResume.
        shown.pause().resume() // a screen of another app over it a moment
        var camera: CameraPosition? = null
        detection.findViewById<MapView>(R.id.mapView).getMapAsync { camera = it.cameraPosition }
        idle()
        // The map must centre on the fix at zoom 13.
        assertEquals(listOf(48.8566, 2.3522, 13.0), camera!!.let { listOf(it.target.latitude, it.target.longitude, it.zoom.toDouble()) })
        // The times read in the preview must reappear on home, after the upper-cased city name.
        val times = pickFirstAdjustment(detection)
        backToLauncher()
        assertEquals(listOf("PARIS") + times, texts(main, R.id.cityTextView, *homeTimes))
        assertEquals("Europe/Paris", boxtimesManager.defaultBoxtimes!!.timezone)
    }

    @Test
    fun manualSearchSavesThePickedPlaceAndHomeShowsIt() {
        val main = StartApp.launch()
        main.findViewById<View>(R.id.manualButton).performClick()
        val detection = started(main)
        // The result list shows city and country before a result is picked, and the detail views
        // show the same pair after it.
        search(detection, "istanbul")
        assertEquals(listOf("Istanbul", "TR"), texts(detection, R.id.cityTextView, R.id.countryTextView))
        pickFirstResult(detection)
        assertEquals(listOf("Istanbul", "TR"), texts(detection, R.id.cityView, R.id.countryView))
        val times = pickFirstAdjustment(detection)
        backToLauncher()
        assertEquals(listOf("ISTANBUL") + times, texts(main, R.id.cityTextView, *homeTimes))
        assertEquals("Europe/Istanbul", boxtimesManager.defaultBoxtimes!!.timezone)
    }

    @Test
    fun fromChangeLocationBothFlowsReplaceTheSavedPlace() {
        grantLocation()
        // A saved place with id paris gives the screen opened for paris a place to replace.
        Places.save()
        val change = Robolectric.buildActivity(ChangeLocationActivity::class.java,
            Intent(app, ChangeLocationActivity::class.java).putExtra("boxtimes_id", "paris")).setup().get()
        change.findViewById<View>(R.id.manualButton).performClick()
        val manual = started(change)
        search(manual, "mecca")
        pickFirstResult(manual)
        pickFirstAdjustment(manual)
        // There is still one place under id paris, now with the city Mecca, so the manual flow
        // replaced the place instead of adding a second.
        assertEquals(listOf("paris" to "Mecca"), boxtimesManager.allBoxtimes.map { it.id to it.city })
        idle()
        // Idling lets the change screen refresh on its return, so its texts include the new city.
        assertTrue(StartApp.texts(change.window.decorView).contains("Mecca"))

        change.findViewById<View>(R.id.automaticButton).performClick()
        val automatic = started(change)
        answerPermission(automatic, granted = true)
        // The GPS flow from the same screen replaces Mecca with London under the same id.
        fix(automatic, 51.5074, -0.1278)
        pickFirstAdjustment(automatic)
        assertEquals(listOf("paris" to "London"), boxtimesManager.allBoxtimes.map { it.id to it.city })
    }

    @Test
    fun aRefusedPermissionShowsItsMessageWithRetryAndSettings() {
        val main = StartApp.launch()
        main.findViewById<View>(R.id.automaticButton).performClick()
        val detection = started(main)
        // A denial must show a title, a retry action and an action that opens the app's details
        // settings.
        answerPermission(detection, granted = false)
        assertEquals(listOf("Location permission needed", "Try again", "Open settings"),
            texts(detection, R.id.titleTextView, R.id.action1Button, R.id.action2Button))
        detection.findViewById<View>(R.id.action2Button).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(detection).nextStartedActivity.action)
    }

    @Test
    fun noGpsOrLocationTurnedOffShowTheirMessages() {
        grantLocation()
        val packageManager = shadowOf(app.packageManager)
        // Without the GPS feature the screen shows only its title. With GPS present but location
        // turned off, it offers retry and the location source settings.
        packageManager.setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, false)
        val first = Robolectric.buildActivity(AutomaticDetectionActivity::class.java).setup().get()
        answerPermission(first, granted = true)
        assertEquals(listOf("Location not available"), texts(first, R.id.titleTextView))

        packageManager.setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(false)
        val second = Robolectric.buildActivity(AutomaticDetectionActivity::class.java).setup().get()
        answerPermission(second, granted = true)
        assertEquals(listOf("Location is turned off", "Try again", "Open settings"),
            texts(second, R.id.titleTextView, R.id.action1Button, R.id.action2Button))
        second.findViewById<View>(R.id.action2Button).performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(second).nextStartedActivity.action)
    }

    @Test
    fun aNetworkErrorShowsItsMessageAndRetryRecovers() {
        grantLocation()
        // ServerSocket(0) takes a free port and `use` closes it at once, so the URL names a port
        // with nothing listening and the request fails.
        System.setProperty("prayertimes.loadbalancer.url", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        val detection = Robolectric.buildActivity(AutomaticDetectionActivity::class.java).setup().get()
        answerPermission(detection, granted = true)
        // The default condition waits for the city view, but here the wait ends once the retry
        // button is shown.
        fix(detection, 48.8566, 2.3522, until = { detection.findViewById<View>(R.id.action1Button)?.isShown == true })
        assertEquals(listOf("No connection", "Try again"), texts(detection, R.id.titleTextView, R.id.action1Button))

        // The host server's URL is restored before the retry, so the second attempt reaches it and
        // shows Paris.
        System.setProperty("prayertimes.loadbalancer.url", Host.server.baseUrl())
        detection.findViewById<View>(R.id.action1Button).performClick()
        fix(detection, 48.8566, 2.3522)
        assertEquals(listOf("Paris"), texts(detection, R.id.cityView))
    }

    @Test
    fun aSearchWithNoResultShowsTheEmptyView() {
        val detection = Robolectric.buildActivity(ManualDetectionActivity::class.java).setup().get()
        search(detection, "atlantis")
        // An empty result shows the empty view and hides the list.
        assertEquals(View.VISIBLE, detection.findViewById<View>(R.id.emptyView).visibility)
        assertEquals(View.GONE, detection.findViewById<View>(R.id.recyclerView).visibility)
    }

    // ---- the user's and the platform's part

    /** The screen last started, as Android starts it. */
    private lateinit var shown: ActivityController<Activity>

    /**
     * nextStartedActivity takes the intent the given activity last started. Building that class
     * from the same intent keeps extras such as boxtimes_id, and component!! throws when nothing
     * was started.
     */
    private fun started(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        shown = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        idle()
        return shown.get()
    }

    /** The user's answer in the platform's permission dialog, when the app asks (the first time only). */
    private fun answerPermission(activity: Activity, granted: Boolean) {
        idle()
        // The result is null when the activity asked for no permission, and then no answer is
        // sent.
        shadowOf(activity).lastRequestedPermission?.let {
            // The answer goes directly to onRequestPermissionsResult with the request's own code
            // and permissions.
            activity.onRequestPermissionsResult(it.requestCode, it.requestedPermissions,
                intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
        }
        idle()
    }

    private fun grantLocation() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

    /** The GPS reports this place until the screen moves on. */
    private fun fix(activity: Activity, latitude: Double, longitude: Double,
                    until: () -> Boolean = { activity.findViewById<View>(R.id.cityView) != null }) {
        // Every poll of waitFor reports the fix again, so a listener that registers late still
        // gets one. The assertion fails if waitFor returns false.
        assertTrue(waitFor {
            Host.gpsFix(latitude, longitude)
            until()
        })
    }

    /** The user taps the search box (it takes the focus), types and presses the keyboard's search key. */
    private fun search(activity: Activity, text: String) {
        val box = activity.findViewById<EditText>(R.id.searchLocationEditText)
        // Focus is set both on the view and in the shadow, so code that reads the activity's
        // current focus finds the box.
        box.requestFocus()
        shadowOf(activity).setCurrentFocus(box)
        box.setText(text)
        // IME_ACTION_SEARCH is the action of the keyboard's search key. The wait ends once the
        // results screen has its empty view, whether or not that view is visible.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(waitFor { activity.findViewById<View>(R.id.emptyView) != null })
    }

    private fun pickFirstResult(activity: Activity) {
        // Child 0 is the first result, and the wait ends once the detail layout with cityView
        // exists.
        activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        assertTrue(waitFor { activity.findViewById<View>(R.id.cityView) != null })
    }

    /** Taps the first adjustment, reads the day's times in the preview and presses OK. */
    private fun pickFirstAdjustment(activity: Activity): List<String> {
        activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        idle()
        // The preview is the MaterialDialog of the fragment tagged BoxTimesDialogFragment, and
        // these casts throw if the tag or the types differ.
        val dialog = ((activity as FragmentActivity).supportFragmentManager
            .findFragmentByTag("BoxTimesDialogFragment") as BoxtimesDialogFragment).dialog as MaterialDialog
        val times = listOf(R.id.fajrTimeView, R.id.sunriseTimeView, R.id.dhuhrTimeView, R.id.asrTimeView,
            R.id.maghribTimeView, R.id.ishaTimeView).map { (dialog.findViewById(it) as TextView).text.toString() }
        // Each time must be two digits, a colon and two digits, such as 05:39, and the failure
        // message lists all six times.
        assertTrue(times.toString(), times.all { it.matches(Regex("\\d\\d:\\d\\d")) })
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        idle()
        // Pressing OK must finish the detection screen.
        assertTrue(activity.isFinishing)
        return times
    }

    private val homeTimes = intArrayOf(R.id.fajrTextView, R.id.sunriseTextView, R.id.dhuhrTextView, R.id.asrTextView,
        R.id.maghribTextView, R.id.ishaTextView)

    /** Back on the launcher screen: Android resumes it when the detection screen finishes. */
    private fun backToLauncher() {
        // The launcher's controller is taken through pause, stop, restart, start and resume, the
        // sequence Android runs when the screen above it finishes.
        StartApp.launcher.pause().stop().restart().start().resume()
        idle()
    }

    /**
     * Texts are read in the order of ids. An id missing from the layout makes findViewById return
     * null, and the call fails.
     */
    private fun texts(activity: Activity, vararg ids: Int) =
        ids.map { activity.findViewById<TextView>(it).text.toString() }

    private fun idle() = Screens.idle()
}
