/*
 * Loads every chapter and its duas from the database at construction. It publishes them as one
 * list through a BehaviorSubject, so a reader who comes later still gets the latest list at once.
 * The class fills all three roles itself: both inputs and outputs point back to this instance. The
 * activity reads data synchronously and feeds the checked radio id into selectRadioButton.
 */
package com.calberex.app.android.ramadan.dua

import androidx.lifecycle.ViewModel

import com.calberex.app.android.ramadan.common.models.Chapter
import com.calberex.app.android.ramadan.common.models.Dua
import com.calberex.app.android.ramadan.managers.GeneralSettingsManager
import com.calberex.app.android.ramadan.managers.database.DatabaseManager
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager
import com.calberex.lib.android.prayetimes.managers.IconsManager
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase
import com.solravel.library.android.toolbox.region.RegionSettingsManager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class DuasViewModelImpl @Inject constructor(private val boxtimesManager: BoxtimesManager,
                                            private val regionSettingsManager: RegionSettingsManager,
                                            private val databaseManager: DatabaseManager,
                                            private val translateManager: TranslateBase,
                                            private val generalSettingsManager: GeneralSettingsManager,
                                            private val eventsSettingsManager: EventsSettingsManager,
                                            private val iconsManager: IconsManager): ViewModel(), DuasViewModel, InputDuasViewModel, OutputDuasViewModel {

    /**
     * Both views refer to this same object, so the subjects reached through inputs and through
     * outputs are the same instances.
     */
    override var inputs: InputDuasViewModel = this
    override var outputs: OutputDuasViewModel = this

    override var selectRadioButton: BehaviorSubject<Int> = BehaviorSubject.create()
    override var playButton: PublishSubject<java.util.Date> = PublishSubject.create()
    /**
     * Holds the latest chapter list, and its current value is what the activity reads with
     * value!!.
     */
    override var data: BehaviorSubject<List<Pair<Chapter, List<Dua>>>> = BehaviorSubject.create()

    private val _compositeDisposable = CompositeDisposable()

    /**
     * The load runs synchronously on whatever thread builds the view model. The list keeps the
     * order the database returns its chapters in, so list index i matches the activity's
     * "chapter$i" fragment.
     */
    init {
        val chaptersAux = mutableListOf<Pair<Chapter, List<Dua>>>()

        val chapters = this.databaseManager.chapters
        for (chapter in chapters) {
            // This cast throws ClassCastException if getDuas returns a list that is not an
            // ArrayList.
            val dua = this.databaseManager.getDuas(chapter) as ArrayList<Dua>
            chaptersAux.add(Pair(chapter, dua))
        }

        this.data.onNext(chaptersAux)
    }

    override fun onCleared() {
        super.onCleared()
        this._compositeDisposable.clear()
    }
}
