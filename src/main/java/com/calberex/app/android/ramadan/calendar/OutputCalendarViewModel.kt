package com.calberex.app.android.ramadan.calendar

import com.calberex.app.android.ramadan.common.models.CalendarItem

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Output side of the calendar screen: the list of days to show, and the tapped day to act on.
 */
interface OutputCalendarViewModel {
    /**
     * The days of Ramadan, first to last; replayed to late subscribers.
     */
    var data: BehaviorSubject<List<CalendarItem>>

    /**
     * The tapped day, for the screen to ask whether to add or remove it as a missed day.
     */
    var openMissedDay: PublishSubject<CalendarItem>
}
