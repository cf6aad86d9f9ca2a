/*
 * Enumerates the two calendar systems, each with an integer code.
 */
package com.solravel.library.android.toolbox.date

enum class DateType (val value:Int){
    Gregorian(0), Islamic(1)
}
