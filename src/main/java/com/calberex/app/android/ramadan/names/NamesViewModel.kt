/*
 * Groups the mode subject, the input actions and the outputs behind a single view model interface.
 */
package com.calberex.app.android.ramadan.names

interface NamesViewModel {
    val ios : IONamesViewModel
    val inputs : InputNamesViewModel
    val outputs : OutputNamesViewModel
}
