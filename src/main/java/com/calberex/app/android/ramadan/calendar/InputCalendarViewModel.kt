package com.calberex.app.android.ramadan.calendar

import io.reactivex.subjects.PublishSubject

/**
 * Input side of the calendar screen; taps on day rows arrive through selectDay.
 */
interface InputCalendarViewModel {
    /**
     * Position of the tapped row, as the adapter stores it in the row's Click tag.
     */
    var selectDay: PublishSubject<Int>
}
