/*
 * Robolectric tests that drive the event settings screens from the home activity and check both
 * what is shown and what the settings managers store. Each test opens a settings list from a home
 * button and taps a row by index to open a chooser screen. It then picks a value there and reads
 * the row's last text back. Each row contributes three texts, so dividing the list's text count by
 * three gives the number of rows. The first test also restarts home and runs the started events
 * service by hand to check the alarm handed to AlarmManager.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import android.app.AlarmManager
import android.content.Context
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.calberex.app.android.ramadan.Host
import com.calberex.app.android.ramadan.Places
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.Screens
import com.calberex.app.android.ramadan.StartApp
import com.calberex.app.android.ramadan.home.MainActivity
import com.calberex.app.android.ramadan.managers.main.MainManager
import com.calberex.app.android.ramadan.services.EventsService
import com.calberex.app.android.ramadan.utils.Players
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.events.ModeEvent
import com.calberex.lib.android.prayetimes.time.Boxtimes
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class EventSettingsFragmentTest {

    /**
     * A getter, so each use fetches MainManager's current instance instead of one captured when
     * the test object was built.
     */
    private val manager get() = MainManager.getInstance()

    @Before
    fun host() = Host.setUp()

    @Test
    fun theAlarmsTimeAdjustmentMovesHomesAlarmTimeAndTheScheduledAlarm() {
        // Saved before the activity is built, so home reads this place on its first setup.
        Places.save(Places.paris(Places.hijriForRamadanIn(1)))
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.idle()
        home.get().findViewById<View>(R.id.alarmImageButton).performClick()
        val settings = Screens.next(home.get())
        // Row 3 of the alarm settings opens the time-adjustment slider screen.
        Screens.tap(settings, 3)
        val slider = Screens.next(settings)
        // The texts the slider screen shows before anything is moved.
        assertEquals(listOf("-30 mins", "-120 mins", "0 mins", "OK"), StartApp.texts(slider.findViewById(R.id.fragment)))
        // Progress 60 makes the row read "60 mins", and home's alarm reads Fajr minus 60 minutes.
        slider.findViewById<SeekBar>(R.id.seekBar).progress = 60
        Screens.ok(slider)
        assertEquals("60 mins", StartApp.texts(Screens.row(settings, 3)).last())

        // Home is stopped and restarted, and settings finished, so home's return reads the saved
        // adjustment.
        home.pause().stop()
        settings.finish()
        home.restart().start().resume()
        Screens.idle()
        val region = manager.provideRegionSettingsManager
        // A Boxtimes built from the default one with its times computed, to get today's Fajr.
        val today = Boxtimes(manager.provideBoxtimesManager.defaultBoxtimes!!).apply { initTimes() }
        val fajr = DateTime(today.getPrayertime(TimeName.Fajr))
        // For example, a Fajr at 05:00 must show 04:00 once formatted by the region settings.
        assertEquals(region.stringTime(fajr.minusMinutes(60).toDate()), home.get().findViewById<TextView>(R.id.alarmTimeTextView).text.toString())
        // Home's return sends INIT_EVENTS, whose service schedules the alarm anew.
        Robolectric.buildService(EventsService::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService).create().startCommand(0, 1)
        // The date is set before initTimes is called, so the expectation uses tomorrow's Sahur
        // time.
        val day1 = Boxtimes(manager.provideBoxtimesManager.defaultBoxtimes!!).apply { date = DateTime.now().plusDays(1).toDate(); initTimes() }
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // The next alarm scheduled in the shadow AlarmManager must fire 60 minutes before
        // tomorrow's Sahur, in epoch millis.
        assertEquals(DateTime(day1.getPrayertime(TimeName.Sahur)).minusMinutes(60).millis, alarms.peekNextScheduledAlarm()!!.triggerAtTime)
    }

    @Test
    fun aNotificationsModeVibratorAndPreviewedAdhanAreSaved() {
        val home = Screens.home()
        home.findViewById<View>(R.id.sahurImageButton).performClick()
        val settings = Screens.next(home)
        Screens.tap(settings, 0)
        Screens.choose(Screens.next(settings), ModeEvent.Silent)
        // Silent mode leaves two rows.
        assertEquals(2, StartApp.texts(settings.findViewById(R.id.recyclerView)).size / 3)
        Screens.tap(settings, 1)
        // Row 1 takes a plain false.
        Screens.choose(Screens.next(settings), false)
        Screens.tap(settings, 0)
        // Going back to Adhan brings back row 2, the sound row.
        Screens.choose(Screens.next(settings), ModeEvent.Adhan)
        // Started before the sound is chosen, so the player made for the preview is recorded.
        Players.watch()
        Screens.tap(settings, 2)
        Screens.choose(Screens.next(settings), "adhan_3.mp3")

        assertEquals(listOf(ShadowMediaPlayer.State.STARTED), Players.states())
        // The preview plays the raw resource named after the file without its ".mp3" extension.
        assertEquals("android.resource://${home.packageName}/raw/adhan_3", Players.made.single().sourceUri.toString())
        val sahur = manager.provideEventsSettingsManager.getNotification(TimeName.Sahur)!!.second
        // Mode, vibrator and sound are stored together in the sahur notification's settings.
        assertEquals(Triple(ModeEvent.Adhan, false, "adhan_3.mp3"), Triple(sahur.mode, sahur.vibrator, sahur.sound))
        assertEquals(listOf("Adhan", "No", "Adhan 3"), (0..2).map { StartApp.texts(Screens.row(settings, it)).last() })
    }

    @Test
    fun theAlarmBackInSoundModeTakesTheDevicesFirstAlarmSound() {
        val home = Screens.home()
        home.findViewById<View>(R.id.alarmImageButton).performClick()
        val settings = Screens.next(home)
        Screens.tap(settings, 0)
        Screens.choose(Screens.next(settings), ModeEvent.Disabled)
        // Disabled leaves a single row.
        assertEquals(1, StartApp.texts(settings.findViewById(R.id.recyclerView)).size / 3)
        Screens.tap(settings, 0)
        Screens.choose(Screens.next(settings), ModeEvent.Sound)
        // Back in Sound mode, row 2 shows the device's sound title.
        assertEquals("Morning", StartApp.texts(Screens.row(settings, 2)).last())
        // The alarm settings, kept under Sahur, store a media content URI rather than a raw file
        // name.
        assertEquals("content://media/internal/audio/media/1", manager.provideEventsSettingsManager.getAlarm(TimeName.Sahur)!!.second.sound)
    }
}
