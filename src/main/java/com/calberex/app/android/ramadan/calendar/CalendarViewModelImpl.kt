package com.calberex.app.android.ramadan.calendar

import androidx.lifecycle.ViewModel

import com.calberex.app.android.ramadan.common.models.CalendarItem
import com.calberex.app.android.ramadan.managers.GeneralSettingsManager
import com.calberex.app.android.ramadan.managers.calendar.CalendarManager
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager
import com.calberex.lib.android.prayetimes.managers.IconsManager
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase
import com.calberex.lib.android.prayetimes.time.Boxtimes
import com.solravel.library.android.toolbox.date.DateType
import com.solravel.library.android.toolbox.region.RegionSettingsManager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import org.joda.time.DateTime

import javax.inject.Inject

/**
 * View model of the Ramadan calendar: the thirty days from the first of Ramadan, moved by the
 * saved place's hijri adjustment, each with its Gregorian and Islamic date, its Sahur and Iftar
 * times for the saved place and whether it is a missed day. The list is rebuilt whenever the
 * missed days or the saved boxtimes change.
 */
class CalendarViewModelImpl @Inject constructor(
        private val boxtimesManager: BoxtimesManager,
        private val regionSettingsManager: RegionSettingsManager,
        private val calendarManager: CalendarManager,
        private val translateManager: TranslateBase,
        private val generalSettingsManager: GeneralSettingsManager,
        private val eventsSettingsManager: EventsSettingsManager,
        private val iconsManager: IconsManager
) : ViewModel(), CalendarViewModel, InputCalendarViewModel, OutputCalendarViewModel {

    companion object {
        /**
         * Always thirty rows, even in a year when Ramadan has twenty-nine days.
         */
        private const val RAMADAN_DAYS = 30
    }

    /**
     * Both point to this object, so inputs and outputs share the same subjects.
     */
    override var inputs: InputCalendarViewModel = this
    override var outputs: OutputCalendarViewModel = this

    override var selectDay: PublishSubject<Int> = PublishSubject.create()
    /**
     * Keeps the last list, so a subscriber that comes late (a recreated screen) still gets it.
     */
    override var data: BehaviorSubject<List<CalendarItem>> = BehaviorSubject.create()
    /**
     * Nothing is replayed: a day chosen while no screen subscribes is lost.
     */
    override var openMissedDay: PublishSubject<CalendarItem> = PublishSubject.create()

    private val _compositeDisposable = CompositeDisposable()

    init {
        // The list exists before any subscriber, so the screen fills at once.
        refresh()

        _compositeDisposable.add(selectDay.subscribe {
            // An out-of-range position is ignored. The item is taken from the list currently
            // shown.
            data.value?.getOrNull(it)?.let { item -> openMissedDay.onNext(item) }
        })

        // A missed day added or removed (saved by CalendarManager) recolours its row.
        _compositeDisposable.add(calendarManager.events.subscribe {
            refresh()
        })

        // A new place, new adjustments or a new Ramadan date (the hijri adjustment) move the
        // days and their times.
        _compositeDisposable.add(boxtimesManager.events.subscribe {
            refresh()
        })
    }

    private fun refresh() {
        // Without a saved place the days are still listed, unadjusted and without times.
        val boxtimesState = boxtimesManager.defaultBoxtimes
        // Without a saved place there is no hijri adjustment (0).
        val hijri = boxtimesState?.adjustment?.hijri ?: 0
        // One Boxtimes is reused for every day, so its date must be set before each initTimes.
        val dailyTimes = boxtimesState?.let { Boxtimes(it) }

        // Whole days from the first of Ramadan, each keeping the same local clock time.
        val firstDay = DateTime(calendarManager.getRamadanDate(hijri))

        // Days 0 to 29 after firstDay, e.g. day 2 is firstDay plus two days.
        val items = (0 until RAMADAN_DAYS).map { day ->
            val date = firstDay.plusDays(day).toDate()

            var sahur = ""
            var iftar = ""
            dailyTimes?.let {
                // The date must be set before initTimes, or the times of the previous day are
                // read.
                it.date = date
                it.initTimes()
                sahur = regionSettingsManager.stringTime(it.getPrayertime(TimeName.Sahur))
                iftar = regionSettingsManager.stringTime(it.getPrayertime(TimeName.Iftar))
            }

            CalendarItem(
                    date,
                    regionSettingsManager.stringDate(date, DateType.Gregorian),
                    regionSettingsManager.stringDate(date, DateType.Islamic, hijri),
                    sahur,
                    iftar,
                    calendarManager.isMissedDay(date)
            )
        }

        // Always the whole list. The screen builds a new adapter from it.
        data.onNext(items)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the manager events from reaching a view model that has been cleared.
        _compositeDisposable.clear()
    }
}
