/*
 * Shows a dialog with one day's Gregorian and Islamic dates and seven prayer and sun times, and
 * lets the user step that day forward or back. newInstance stores the title and a BoxtimesState in
 * the fragment arguments, and onCreate reads them back. onCreateDialog then builds the dialog,
 * wraps the state in a Boxtimes and fills the views. Each arrow press moves the Boxtimes date and
 * refills every field. The positive button emits a ButtonEvent through a subject that callers
 * reach via getEvents.
 */
package com.calberex.lib.android.prayetimes.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.mikepenz.iconics.IconicsDrawable
import com.calberex.lib.android.prayetimes.R
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.databinding.DialogBoxtimesBinding
import com.calberex.lib.android.prayetimes.time.Boxtimes
import com.solravel.library.android.toolbox.date.DateType
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import com.solravel.library.android.uimobiletoolbox.events.ButtonEvent

import dagger.android.support.AndroidSupportInjection

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class BoxtimesDialogFragment : AppCompatDialogFragment() {

    private var _view: View? = null
    /**
     * A PublishSubject passes on only the events emitted after a subscriber joins, so callers
     * should subscribe through getEvents before the dialog can be confirmed.
     */
    private val _subject = PublishSubject.create<ButtonEvent>()
    private lateinit var _title: String
    private lateinit var _boxtimesState: BoxtimesState
    private lateinit var _boxtimes: Boxtimes
    private lateinit var _binding: DialogBoxtimesBinding

    /**
     * Injection in onAttach sets this, and initTimes formats every date and time through it, so it
     * must be set before onCreateDialog runs.
     */
    @Inject
    lateinit var _regionSettingsManager: RegionSettingsManager

    companion object {
        /**
         * Build the fragment with this factory: onCreate needs both arguments and throws when the
         * bundle or either value is missing. Because the values live in the arguments, they can be
         * read again if the system recreates the fragment.
         */
        fun newInstance(title: String, boxtimes: BoxtimesState): BoxtimesDialogFragment {
            val dialogFragment = BoxtimesDialogFragment()
            val bundle = Bundle().apply {
                putString("title", title)
                putParcelable("boxtimes", boxtimes)
            }
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

    fun getEvents(): Observable<ButtonEvent> {
        return _subject
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the region settings manager is set before any
        // later lifecycle callback reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _title = arguments!!.getString("title")!!
        _boxtimesState = arguments!!.getParcelable("boxtimes")!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The view is inflated without a parent because it becomes the dialog's custom content,
        // not part of a fragment layout.
        _binding = DialogBoxtimesBinding.inflate(LayoutInflater.from(context))

        val dialog = MaterialDialog.Builder(activity!!)
                .customView(_binding.root, false)
                .btnSelector(R.drawable.btn_dialog_selector, DialogAction.POSITIVE)
                .positiveColorRes(R.color.dialog_text_color_positive_button)
                .negativeColorRes(R.color.dialog_text_color_negative_button)
                .positiveText(R.string.box_prayer_times_ok_button)
                .negativeText(R.string.box_prayer_times_cancel_button)
                .callback(object : MaterialDialog.ButtonCallback() {
                    // Only the positive button reports an event, with id 0; the negative button
                    // sends nothing through the subject.
                    override fun onPositive(dialog: MaterialDialog?) {
                        _subject.onNext(ButtonEvent.create(0))
                    }
                }).build()

        _binding.titleView.text = _title

        // The Boxtimes must exist before initTimes and the arrow listeners use it; it starts from
        // the passed state and then holds the date the user has stepped to.
        _boxtimes = Boxtimes(_boxtimesState)

        initTimes()

        // The right arrow moves the date up and the left arrow moves it down, and each press
        // recomputes and redraws all fields.
        _binding.upDateButton.background = IconicsDrawable(activity!!, "gmd-keyboard-arrow-right").color(Color.WHITE).actionBar()
        _binding.downDateButton.background = IconicsDrawable(activity!!, "gmd-keyboard-arrow-left").color(Color.WHITE).actionBar()
        _binding.upDateButton.setOnClickListener {
            _boxtimes.upDate()
            initTimes()
        }
        _binding.downDateButton.setOnClickListener {
            _boxtimes.downDate()
            initTimes()
        }

        return dialog
    }

    private fun initTimes() {
        // This recomputes the times for the current date first, so the reads below get that date's
        // values; the date must be non-null by then.
        _boxtimes.initTimes()

        // The same date is shown twice, once in the Gregorian and once in the Islamic calendar,
        // each formatted by the region settings.
        _binding.datePrimaryView.text = _regionSettingsManager.stringDate(_boxtimes.date!!, DateType.Gregorian)
        _binding.dateSecondaryView.text = _regionSettingsManager.stringDate(_boxtimes.date!!, DateType.Islamic)

        _binding.fajrTimeView.text = _regionSettingsManager.stringTime(_boxtimes.getPrayertime(TimeName.Fajr))
        _binding.sunriseTimeView.text = _regionSettingsManager.stringTime(_boxtimes.getPrayertime(TimeName.Sunrise))
        _binding.dhuhrTimeView.text = _regionSettingsManager.stringTime(_boxtimes.getPrayertime(TimeName.Dhuhr))
        _binding.asrTimeView.text = _regionSettingsManager.stringTime(_boxtimes.getPrayertime(TimeName.Asr))
        _binding.sunsetTimeView.text = _regionSettingsManager.stringTime(_boxtimes.getPrayertime(TimeName.Sunset))
        _binding.maghribTimeView.text = _regionSettingsManager.stringTime(_boxtimes.getPrayertime(TimeName.Maghrib))
        _binding.ishaTimeView.text = _regionSettingsManager.stringTime(_boxtimes.getPrayertime(TimeName.Isha))
    }
}
