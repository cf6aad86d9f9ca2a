package com.calberex.app.android.ramadan.calendar

/**
 * Splits the calendar view model into what the screen sends and what it shows.
 */
interface CalendarViewModel {
    /**
     * The screen pushes its clicks into inputs and subscribes to outputs.
     */
    val inputs: InputCalendarViewModel
    val outputs: OutputCalendarViewModel
}
