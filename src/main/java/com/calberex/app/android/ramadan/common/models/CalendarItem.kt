/*
 * Holds one calendar row: a date, its two date labels, sahur and iftar text, and a missed flag.
 */
package com.calberex.app.android.ramadan.common.models

import java.util.Date

class CalendarItem(val date: Date, val gregorianDate: String,
                   val islamicDate: String, val sahur: String,
                   val iftar: String, val isMissed: Boolean)
