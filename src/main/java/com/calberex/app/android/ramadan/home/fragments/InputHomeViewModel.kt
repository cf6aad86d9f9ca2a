/*
 * Lets the view push user actions into the home view model: step the date, request the picker, or
 * set a date.
 */
package com.calberex.app.android.ramadan.home.fragments

import io.reactivex.subjects.PublishSubject

import java.util.Calendar

interface InputHomeViewModel {
    var upDateButton: PublishSubject<Int>
    var downDateButton: PublishSubject<Int>
    var changeDateButton: PublishSubject<Int>
    var changeDate: PublishSubject<Calendar>
}
