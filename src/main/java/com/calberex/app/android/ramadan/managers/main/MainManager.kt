/*
 * Builds, once per process, the app's shared managers and hands them out through read-only
 * properties of a lazily created singleton. The constructor wires them in dependency order. A
 * default events state with a Sahur alarm, a Sahur notification and an Iftar notification goes
 * into the events settings manager. The region settings manager wraps the state held by MainStore,
 * and the calendar, translate, sounds and events managers receive those earlier instances. Callers
 * get everything from getInstance(), so the first call pays the cost of building every manager.
 */
package com.calberex.app.android.ramadan.managers.main

import com.calberex.app.android.ramadan.RamadanApplication
import com.calberex.app.android.ramadan.managers.EventsManager
import com.calberex.app.android.ramadan.managers.GeneralSettingsManager
import com.calberex.app.android.ramadan.managers.GeneralSettingsState
import com.calberex.app.android.ramadan.managers.MessageManager
import com.calberex.app.android.ramadan.managers.TranslateManager
import com.calberex.app.android.ramadan.managers.ads.AdsManager
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsSettingsState
import com.calberex.app.android.ramadan.managers.calendar.CalendarManager
import com.calberex.app.android.ramadan.managers.calendar.CalendarState
import com.calberex.app.android.ramadan.managers.database.DatabaseManager
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.events.EventSettings
import com.calberex.lib.android.prayetimes.events.ModeEvent
import com.calberex.lib.android.prayetimes.events.TimeNameEventTrigger
import com.calberex.lib.android.prayetimes.events.TypeEvent
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager
import com.calberex.lib.android.prayetimes.managers.EventsSettingsState
import com.calberex.lib.android.prayetimes.managers.IconsManager
import com.calberex.lib.android.prayetimes.managers.sounds.SoundsManager
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import com.solravel.library.android.toolbox.util.Generator

class MainManager private constructor() {

    companion object {
        /**
         * Volatile makes a fully built instance visible to every thread that reads it outside the
         * lock.
         */
        @Volatile
        private var INSTANCE: MainManager? = null
        fun getInstance(): MainManager {
            // The unlocked read serves the common case, and the second null check under the lock
            // stops two threads that both saw null from each building a separate manager set.
            return INSTANCE ?: synchronized(MainManager::class.java) {
                INSTANCE ?: MainManager().also { INSTANCE = it }
            }
        }
    }

    /**
     * Each provide property is a val assigned exactly once in init, so every caller shares the
     * same manager objects for the life of the process.
     */
    val provideEventsSettingsManager: EventsSettingsManager
    val provideRegionSettingsManager: RegionSettingsManager
    val provideIconsManager: IconsManager
    val provideBoxtimesManager: BoxtimesManager
    val provideCalendarManager: CalendarManager
    val provideEventsManager: EventsManager
    val provideTranslateManager: TranslateManager
    val provideMessagesManager: MessageManager
    val provideSoundsManager: SoundsManager
    val provideGeneralSettingsManager: GeneralSettingsManager
    val provideDatabaseManager: DatabaseManager
    val provideAnalyticsManager: AnalyticsManager
    val provideAdsManager: AdsManager

    /**
     * Order matters because Kotlin rejects reading a val here before it is assigned. The region
     * settings manager must come before the calendar, translate and sounds managers, and the
     * boxtimes, events settings and calendar managers before the events manager. Region settings
     * come from MainStore, so MainStore.getInstance() runs during this construction if it has not
     * already.
     */
    init {

        /*
         *
         * Events
         *
         */

        val sahurAlarm = EventSettings().apply {
            // Alarm type with an interval of 1800, read by the events library; the two
            // notification defaults below set no interval.
            type = TypeEvent.Alarm
            mode = ModeEvent.Sound
            interval = 1800
            sound = "default"
            vibrator = true
            trigger = TimeNameEventTrigger(TimeName.Sahur)
        }

        val sahurNotification = EventSettings().apply {
            type = TypeEvent.Notification
            // The Sahur and Iftar notifications share the same adhan sound file and differ only in
            // the time name that triggers them.
            mode = ModeEvent.Adhan
            sound = "adhan_1.mp3"
            vibrator = true
            trigger = TimeNameEventTrigger(TimeName.Sahur)
        }

        val iftarNotification = EventSettings().apply {
            type = TypeEvent.Notification
            mode = ModeEvent.Adhan
            sound = "adhan_1.mp3"
            vibrator = true
            trigger = TimeNameEventTrigger(TimeName.Iftar)
        }

        // Each default event is stored under a key from Generator, so the map already holds these
        // three settings when the events settings manager receives the state.
        val eventsSettingsState = EventsSettingsState().also { state ->
            state.events.put(Generator.getInstance().random(), sahurAlarm)
            state.events.put(Generator.getInstance().random(), sahurNotification)
            state.events.put(Generator.getInstance().random(), iftarNotification)
        }

        provideEventsSettingsManager = EventsSettingsManager(
                RamadanApplication.context,
                eventsSettingsState
        )


        /*
         *
         * Region
         *
         */

        provideRegionSettingsManager = RegionSettingsManager(
                MainStore.getInstance().regionSettingsState
        )


        /*
         *
         * Icons
         *
         */

        provideIconsManager = IconsManager(
                RamadanApplication.context
        )


        /*
         *
         * Times
         *
         */

        provideBoxtimesManager = BoxtimesManager(
                RamadanApplication.context
        )


        /*
         *
         * Date
         *
         */

        provideCalendarManager = CalendarManager(
                RamadanApplication.context,
                provideRegionSettingsManager,
                CalendarState()
        )


        /*
         *
         * Events scheduling
         *
         */

        provideEventsManager = EventsManager(
                provideBoxtimesManager,
                provideEventsSettingsManager,
                provideCalendarManager,
                provideRegionSettingsManager
        )


        /*
         *
         * Translate
         *
         */

        provideTranslateManager = TranslateManager(
                RamadanApplication.context,
                provideRegionSettingsManager
        )


        /*
         *
         * Messages
         *
         */

        provideMessagesManager = MessageManager(
                RamadanApplication.context
        )


        /*
         *
         * Sounds
         *
         */

        provideSoundsManager = SoundsManager(
                RamadanApplication.context,
                provideRegionSettingsManager
        )


        /*
         *
         * GeneralSettings
         *
         */

        provideGeneralSettingsManager = GeneralSettingsManager(
                RamadanApplication.context,
                GeneralSettingsState()
        )


        /*
        *
        * Database
        *
        */

        provideDatabaseManager = DatabaseManager()


        /*
         *
         * Analytics
         *
         */

        provideAnalyticsManager = AnalyticsManager(
                application = RamadanApplication.context,
                settings = AnalyticsSettingsState()
        )


        /*
         *
         * Ads
         *
         */

        provideAdsManager = AdsManager()
    }

}
