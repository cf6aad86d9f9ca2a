/*
 * Exposes the name list subject that views read and observe.
 */
package com.calberex.app.android.ramadan.names

import com.calberex.app.android.ramadan.common.models.Name

import io.reactivex.subjects.BehaviorSubject

interface OutputNamesViewModel {

    var data: BehaviorSubject<List<Name>>
}
