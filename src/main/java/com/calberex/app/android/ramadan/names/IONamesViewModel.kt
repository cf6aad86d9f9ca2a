/*
 * Holds the display mode as a BehaviorSubject, so each new subscriber first receives the latest
 * mode.
 */
package com.calberex.app.android.ramadan.names

import io.reactivex.subjects.BehaviorSubject

interface IONamesViewModel {
    var mode : BehaviorSubject<ModeType>
}
