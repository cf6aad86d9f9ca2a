/*
 * Holds the names screen state as Rx subjects: the name list loaded once from the database, the
 * display mode, and a stream of play requests. The object serves as its own inputs, outputs and
 * ios views. Each index pushed into playButton is looked up in the current list, that name's sound
 * asset is played, and an analytics event is sent with a label that follows the current mode.
 */
package com.calberex.app.android.ramadan.names

import androidx.lifecycle.ViewModel

import com.calberex.app.android.ramadan.analytics.EventAction
import com.calberex.app.android.ramadan.analytics.NameEventBuilder
import com.calberex.app.android.ramadan.common.models.Name
import com.calberex.app.android.ramadan.managers.GeneralSettingsManager
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager
import com.calberex.app.android.ramadan.managers.database.DatabaseManager
import com.calberex.app.android.ramadan.utils.PlaySound
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager
import com.calberex.lib.android.prayetimes.managers.IconsManager
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase
import com.solravel.library.android.toolbox.region.RegionSettingsManager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class NamesViewModelImpl @Inject constructor(private val boxtimesManager: BoxtimesManager,
                                             private val regionSettingsManager: RegionSettingsManager,
                                             private val databaseManager: DatabaseManager,
                                             private val translateManager: TranslateBase,
                                             private val generalSettingsManager: GeneralSettingsManager,
                                             private val eventsSettingsManager: EventsSettingsManager,
                                             private val iconsManager: IconsManager,
                                             private val analyticsManager: AnalyticsManager) :
        ViewModel(), NamesViewModel, InputNamesViewModel, OutputNamesViewModel, IONamesViewModel {

    /**
     * All three views point back at this instance, so callers reach the same subjects whichever
     * interface they use.
     */
    override var inputs: InputNamesViewModel = this
    override var outputs: OutputNamesViewModel = this
    override var ios: IONamesViewModel = this

    override var playButton: PublishSubject<Int> = PublishSubject.create()
    override var data: BehaviorSubject<List<Name>> = BehaviorSubject.create()
    /**
     * Starts with no value, but switch and the play handler both read it with !!, so a first mode
     * has to be pushed before either runs.
     */
    override var mode: BehaviorSubject<ModeType> = BehaviorSubject.create()

    private val _compositeDisposable = CompositeDisposable()

    init {
        val names = databaseManager.names

        // Emitted once at construction; BehaviorSubject replays it to every later subscriber, and
        // the play handler reads it back through data.value.
        data.onNext(names)

        _compositeDisposable.add(playButton.subscribe {
            val names = data.value!!
            val name = names[it]

            // For example, index 2 selects names[2] and plays names/sounds/<its name>.mp3.
            PlaySound.getInstance().playSound("names/sounds/${name.name}.mp3")

            // Same event and name either way; only the label differs, NameCarousel in carousel
            // mode and NameList otherwise.
            if (mode.value!! == ModeType.Carousel) {
                analyticsManager.send(NameEventBuilder("NameCarousel", EventAction.Play, name))
            } else {
                analyticsManager.send(NameEventBuilder("NameList", EventAction.Play, name))
            }
        })
    }

    override fun switch() {

        // Carousel becomes List, and any other mode becomes Carousel.
        val type = if (mode.value!! == ModeType.Carousel)
            ModeType.List
        else
            ModeType.Carousel

        mode.onNext(type)
    }

    override fun onCleared() {
        super.onCleared()

        _compositeDisposable.clear()
    }
}
