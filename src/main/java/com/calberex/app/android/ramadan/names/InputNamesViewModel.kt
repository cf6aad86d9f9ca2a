/*
 * playButton emits Int events. NamesActivity calls switch() when its mode menu item is tapped.
 */
package com.calberex.app.android.ramadan.names

import io.reactivex.subjects.PublishSubject

interface InputNamesViewModel {
    var playButton : PublishSubject<Int>
    fun switch()
}
