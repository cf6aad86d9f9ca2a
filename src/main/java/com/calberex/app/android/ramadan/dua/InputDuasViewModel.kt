/*
 * Input side: the latest checked radio id, plus play events carrying a Date.
 */
package com.calberex.app.android.ramadan.dua

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

interface InputDuasViewModel {
    var selectRadioButton: BehaviorSubject<Int>
    var playButton: PublishSubject<java.util.Date>
}
