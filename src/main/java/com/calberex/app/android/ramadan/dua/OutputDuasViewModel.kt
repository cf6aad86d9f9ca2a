/*
 * Output side of the view model: a BehaviorSubject holding the chapters, each paired with its
 * duas.
 */
package com.calberex.app.android.ramadan.dua

import com.calberex.app.android.ramadan.common.models.Chapter
import com.calberex.app.android.ramadan.common.models.Dua

import io.reactivex.subjects.BehaviorSubject

interface OutputDuasViewModel {
    var data: BehaviorSubject<List<Pair<Chapter, List<Dua>>>>
}
