/*
 * Builds the home screen's data for one selected day and pushes it to the view through Rx
 * subjects. The view emits on the input PublishSubjects, which move the selected date or ask for
 * the date picker. Each date change, and each event from the general settings or boxtimes
 * managers, reruns refresh. refresh recomputes every output from the default boxtimes state and
 * _date. Outputs are BehaviorSubjects, so a view that subscribes late still gets the current
 * state, and all subscriptions live in one CompositeDisposable cleared in onCleared.
 */
package com.calberex.app.android.ramadan.home.fragments

import androidx.lifecycle.ViewModel

import com.calberex.app.android.ramadan.managers.GeneralSettingsManager
import com.calberex.app.android.ramadan.managers.MessageManager
import com.calberex.app.android.ramadan.managers.calendar.CalendarManager
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.events.EventSettings
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager
import com.calberex.lib.android.prayetimes.managers.IconsManager
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase
import com.calberex.lib.android.prayetimes.time.Boxtimes
import com.calberex.lib.android.prayetimes.utils.DateUtils
import com.solravel.library.android.toolbox.region.RegionSettingsManager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

/**
 * Implements both the input and output interfaces, so the same instance serves as inputs and
 * outputs.
 */
class HomeViewModelImpl @Inject constructor(
        private val boxtimesManager: BoxtimesManager,
        private val regionSettingsManager: RegionSettingsManager,
        private val calendarManager: CalendarManager,
        private val messageManager: MessageManager,
        private val translateManager: TranslateBase,
        private val generalSettingsManager: GeneralSettingsManager,
        private val eventsSettingsManager: EventsSettingsManager,
        private val iconsManager: IconsManager
) : ViewModel(), HomeViewModel, InputHomeViewModel, OutputHomeViewModel {

    /**
     * The Int payload of these button subjects is ignored by the subscriptions below; only the
     * emission matters.
     */
    override var upDateButton: PublishSubject<Int> = PublishSubject.create()
    override var downDateButton: PublishSubject<Int> = PublishSubject.create()
    override var changeDateButton: PublishSubject<Int> = PublishSubject.create()
    override var changeDate: PublishSubject<Calendar> = PublishSubject.create()

    /**
     * Holds the upper-cased city paired with the translated country name.
     */
    override var location: BehaviorSubject<Pair<String, String>> = BehaviorSubject.create()
    override var dates: BehaviorSubject<Pair<String, String>> = BehaviorSubject.create()
    override var prayertimes: BehaviorSubject<HashMap<TimeName, String>> = BehaviorSubject.create()
    /**
     * Holds only a Fajr key, whose value is Fajr shifted by the Sahur alarm's interval.
     */
    override var alarms: BehaviorSubject<HashMap<TimeName, String>> = BehaviorSubject.create()
    override var alarmEvents: BehaviorSubject<HashMap<TimeName, Pair<String, EventSettings>>> = BehaviorSubject.create()
    override var notificationEvents: BehaviorSubject<HashMap<TimeName, Pair<String, EventSettings>>> = BehaviorSubject.create()
    override var missedDays: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * Emits the current _date when the change-date button fires, so the view can open a picker at
     * that day.
     */
    override var openChangeDate: BehaviorSubject<Date> = BehaviorSubject.create()

    override var inputs: InputHomeViewModel = this
    override var outputs: OutputHomeViewModel = this

    private val _compositeDisposable = CompositeDisposable()
    /**
     * The selected day, initially the moment of construction; every output is derived from it.
     */
    private var _date: Date = Date()

    init {
        // Runs before any subscription exists, so every output already holds a value once
        // construction finishes.
        refresh()

        // One day forward / backward, in milliseconds
        _compositeDisposable.add(upDateButton.subscribe {
            // Each press is applied in turn, so two presses move two days, and each one
            // republishes all outputs.
            _date = Date(_date.time + 86400000)
            refresh()
        })

        _compositeDisposable.add(downDateButton.subscribe {
            _date = Date(_date.time - 86400000)
            refresh()
        })

        _compositeDisposable.add(changeDateButton.subscribe {
            // Only announces the current date; _date changes when changeDate later emits.
            openChangeDate.onNext(_date)
        })

        _compositeDisposable.add(changeDate.subscribe {
            // Takes the whole instant from the Calendar, including its time of day.
            _date = it.time
            refresh()
        })

        // primaryDate and secondaryDate are read from this manager in refresh, so a settings
        // change reformats the dates.
        _compositeDisposable.add(generalSettingsManager.events.subscribe {
            refresh()
        })


        // refresh reads defaultBoxtimes again, so a changed default location is picked up here.
        _compositeDisposable.add(boxtimesManager.events.subscribe {
            refresh()
        })
    }

    private fun refresh() {
        // The !! requires a default boxtimes; if it is null, this throws, and during init that
        // fails construction.
        val boxtimesState = boxtimesManager.defaultBoxtimes!!
        val dailyTimes = Boxtimes(boxtimesState)
        dailyTimes.date = _date
        dailyTimes.initTimes()

        // toUpperCase with no argument uses the default locale.
        val city = boxtimesState.city.toUpperCase()
        val country = translateManager.getTranslateCountry(boxtimesState.country)
        val location = Pair(city, country)
        this.location.onNext(location)

        // Inside with, this is generalSettingsManager, so the subject must be qualified with
        // this@HomeViewModelImpl; the local dates also shadows it.
        with (generalSettingsManager) {
            // The same hijri adjustment is passed to both the primary and the secondary format.
            val hijri = boxtimesState.adjustment.hijri
            val primary = regionSettingsManager.stringDate(dailyTimes.date, primaryDate, hijri)
            val secondary = regionSettingsManager.stringDate(dailyTimes.date, secondaryDate, hijri)
            val dates = Pair(primary, secondary)
            this@HomeViewModelImpl.dates.onNext(dates)
        }

        val prayertimes: HashMap<TimeName, String> = hashMapOf(
                TimeName.Fajr to regionSettingsManager.stringTime(dailyTimes.getPrayertime(TimeName.Fajr)),
                TimeName.Sunrise to regionSettingsManager.stringTime(dailyTimes.getPrayertime(TimeName.Sunrise)),
                TimeName.Dhuhr to regionSettingsManager.stringTime(dailyTimes.getPrayertime(TimeName.Dhuhr)),
                TimeName.Asr to regionSettingsManager.stringTime(dailyTimes.getPrayertime(TimeName.Asr)),
                TimeName.Maghrib to regionSettingsManager.stringTime(dailyTimes.getPrayertime(TimeName.Maghrib)),
                TimeName.Isha to regionSettingsManager.stringTime(dailyTimes.getPrayertime(TimeName.Isha)),
                TimeName.Sahur to regionSettingsManager.stringTime(dailyTimes.getPrayertime(TimeName.Sahur)),
                TimeName.Iftar to regionSettingsManager.stringTime(dailyTimes.getPrayertime(TimeName.Iftar))
        )
        this.prayertimes.onNext(prayertimes)

        // Sahur alarm time: Fajr shifted by the alarm's interval
        this.eventsSettingsManager.getAlarm(TimeName.Sahur)!!.second.interval.run {
            val fajr = dailyTimes.getPrayertime(TimeName.Fajr)
            // If there is no Fajr time, alarms is not emitted, and subscribers keep its previous
            // value.
            fajr?.let {
                val alarm = DateUtils.timeWithInterval(it, this)
                val map = hashMapOf(TimeName.Fajr to regionSettingsManager.stringTime(alarm))
                this@HomeViewModelImpl.alarms.onNext(map)
            }
        }

        // Looks up the Sahur alarm a second time and must again be non-null.
        val alarmEvents = hashMapOf(
                TimeName.Sahur to eventsSettingsManager.getAlarm(TimeName.Sahur)!!
        )
        this.alarmEvents.onNext(alarmEvents)

        // Both the Sahur and Iftar notifications must exist, or the !! throws.
        val notificationEvents = hashMapOf(
                TimeName.Sahur to eventsSettingsManager.getNotification(TimeName.Sahur)!!,
                TimeName.Iftar to eventsSettingsManager.getNotification(TimeName.Iftar)!!
        )
        this.notificationEvents.onNext(notificationEvents)

        // Only the count of missed days is published, as a string; zero still emits.
        val missedDays = DateUtils.conversionNumberToLocal(calendarManager.getMissedDays().size)
        this.missedDays.onNext(missedDays)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription, so input emissions and manager events stop triggering
        // refresh.
        _compositeDisposable.clear()
    }
}
