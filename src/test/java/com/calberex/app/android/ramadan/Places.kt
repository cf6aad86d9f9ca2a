package com.calberex.app.android.ramadan

import com.calberex.lib.android.prayetimes.common.states.AdjustmentState
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.common.states.CreatorState
import com.calberex.lib.android.prayetimes.common.states.ManualState
import com.calberex.lib.android.prayetimes.common.states.MethodState
import com.calberex.lib.android.prayetimes.models.adjustment.AngleBasedMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.AsrMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.CreatorType
import com.calberex.lib.android.prayetimes.models.adjustment.MethodType
import com.calberex.lib.android.prayetimes.models.adjustment.MidnightMethodType
import com.calberex.app.android.ramadan.managers.main.MainManager
import com.ibm.icu.util.Calendar
import com.ibm.icu.util.ULocale

/** Saved places for the tests, as location detection saves them. */
object Places {

    fun paris(hijri: Int = 0) = place("paris", 48.8566, 2.3522, "Paris", "FR", "Europe/Paris", hijri)

    /**
     * The id is both the place's and its adjustment's. The manual offsets are all zero, so the
     * times are MWL's unchanged.
     */
    fun place(id: String, latitude: Double, longitude: Double, city: String, country: String, timezone: String, hijri: Int = 0) =
        BoxtimesState(id, 1, latitude, longitude, city, country, timezone,
            AdjustmentState(id, null, null, "MWL", CreatorState(CreatorType.Admin, null), MethodState(MethodType.Mwl),
                AngleBasedMethodType.None, AsrMethodType.Standard, MidnightMethodType.Standard, hijri,
                ManualState(0, 0, 0, 0, 0, 0, 0, 0, 0, 0)))

    /**
     * The Ramadan-date setting for a start [days] from today, as GeneralSettingsFragment computes it:
     * the days from the picked date to 1 Ramadan of the current Hijri year, which the app stores as
     * the place's hijri.
     */
    fun hijriForRamadanIn(days: Int): Int {
        val ramadan = MainManager.getInstance().provideCalendarManager.getRamadanDate(0)
        // Rounding to whole days absorbs the time of day. If 1 Ramadan is 10.4 days away and days
        // = 1, this gives round(9.4) = 9. The result is negative once Ramadan is before the picked
        // date.
        return Math.round((ramadan.time - System.currentTimeMillis() - days * 86400000L) / 86400000.0).toInt()
    }

    /** The current Hijri year, whose Ramadan the app shows. */
    val hijriYear get() = Calendar.getInstance(ULocale("en@calendar=islamic"))[Calendar.YEAR]

    /** Saves the place through BoxtimesManager, as detection does. */
    fun save(boxtimes: BoxtimesState = paris()) = MainManager.getInstance().provideBoxtimesManager.addBoxtimes(boxtimes)
}
