/*
 * Lists the streams the home view model exposes to its view; each is a BehaviorSubject, so a new
 * subscriber gets the latest value at once.
 */
package com.calberex.app.android.ramadan.home.fragments

import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.events.EventSettings

import io.reactivex.subjects.BehaviorSubject

import java.util.Date
import java.util.HashMap

interface OutputHomeViewModel {
    var location: BehaviorSubject<Pair<String, String>>
    var dates: BehaviorSubject<Pair<String, String>>
    var prayertimes: BehaviorSubject<HashMap<TimeName, String>>
    var alarms: BehaviorSubject<HashMap<TimeName, String>>

    /**
     * Each value pairs a string with EventSettings, as returned by the events settings manager for
     * that TimeName.
     */
    var alarmEvents: BehaviorSubject<HashMap<TimeName, Pair<String, EventSettings>>>
    var notificationEvents: BehaviorSubject<HashMap<TimeName, Pair<String, EventSettings>>>

    var missedDays: BehaviorSubject<String>

    var openChangeDate: BehaviorSubject<Date>
}
