/*
 * Shows and edits the prayer-time adjustment settings of one stored state object, picked by an
 * "id" argument, as a list of preference rows under four headers. onCreate loads that state from
 * boxtimesManager and registers the fragment on RxBus. refresh builds a SimplePreferenceAdapter
 * from the current values, and each row's click opens SelectActivity with a choice list, an edit
 * form or a slider, tagged "AdjustmentEvent" and labelled with the row's key. onEvent is
 * subscribed to that tag on the main thread: it writes the received value into the state, saves
 * the settings and rebuilds the list. The lifecycle order matters: injection in onAttach, state
 * load in onCreate, binding in onCreateView, the first refresh in onViewCreated, and unregistering
 * in onDestroy.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.calberex.lib.android.prayetimes.R
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.common.states.MethodState
import com.calberex.lib.android.prayetimes.databinding.FragmentAdjustmentBinding
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase
import com.calberex.lib.android.prayetimes.models.adjustment.AngleBasedMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.AsrMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.MethodType
import com.calberex.lib.android.prayetimes.models.adjustment.MidnightMethodType
import com.calberex.library.android.uimobiletoolbox.preference.SimplePreferenceAdapter
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import com.solravel.library.android.toolbox.validator.Integer
import com.solravel.library.android.toolbox.validator.Max
import com.solravel.library.android.toolbox.validator.Min
import com.solravel.library.android.toolbox.validator.Operator
import com.solravel.library.android.toolbox.validator.Validator
import com.solravel.library.android.uimobiletoolbox.preference.DividerDecoration
import com.solravel.library.android.uimobiletoolbox.select.EditItem
import com.solravel.library.android.uimobiletoolbox.select.SelectActivity
import com.solravel.library.android.uimobiletoolbox.select.SelectModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Must be created through newInstance so the "id" argument exists. Fields are filled in lifecycle
 * order: injected managers in onAttach, _id and _boxtimes in onCreate, _binding in onCreateView,
 * and _adapter on every refresh.
 */
class AdjustmentFragment : Fragment() {

    private val TAG = javaClass.simpleName

    /**
     * Used only to format the Hijri day offset and the manual minute offsets shown as row values.
     */
    @Inject
    lateinit var regionSettingsManager: RegionSettingsManager

    /**
     * Supplies the edited state once in onCreate and receives the save call after every event in
     * onEvent.
     */
    @Inject
    lateinit var boxtimesManager: BoxtimesManager

    @Inject
    lateinit var eventsSettingsManager: EventsSettingsManager

    /**
     * Gives both the display text of the current method choices and the option pairs passed to the
     * selection lists.
     */
    @Inject
    lateinit var translateManager: TranslateBase

    private lateinit var _id : String
    /**
     * The single state object that all rows read from and onEvent writes into. It is fetched once
     * per fragment instance and never reloaded, so every edit is made on this object in place.
     */
    private lateinit var _boxtimes : BoxtimesState
    /**
     * Replaced, not updated, on each refresh.
     */
    private lateinit var _adapter: SimplePreferenceAdapter
    /**
     * Assigned in onCreateView. refresh reads it, so refresh cannot run before the view is
     * inflated.
     */
    private lateinit var _binding: FragmentAdjustmentBinding

    companion object {
        /**
         * Stores the id under the "id" key that onCreate reads back.
         */
        fun newInstance(id: String) : AdjustmentFragment {
            val fragment = AdjustmentFragment()
            fragment.arguments = Bundle().apply {
                putString("id", id)
            }
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the lateinit managers are set before onCreate
        // uses boxtimesManager.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both !! throw if the fragment was built without the "id" argument, for example through
        // the bare constructor instead of newInstance.
        _id = arguments!!.getString("id")!!
        // Throws when the manager has no state for this id; every row and event handler depends on
        // _boxtimes.
        _boxtimes = boxtimesManager.getBoxtimes(_id)!!

        // Registration lasts from here until the matching unregister in onDestroy, so onEvent can
        // be called whenever the fragment exists, not only while its view is shown.
        RxBus.get().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentAdjustmentBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding.recyclerView.setHasFixedSize(true)
        _binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        _binding.recyclerView.addItemDecoration(DividerDecoration(_binding.recyclerView.context,
                DividerItemDecoration.VERTICAL))

        // First build of the rows; every later build comes from onEvent.
        refresh()
    }

    /**
     * Rebuilds the whole list from _boxtimes and swaps in a new adapter, so the row values always
     * match the current state after a change. Row order: times header, method, one optional
     * custom-parameter row, angle-based method, Asr, midnight, Hijri; then the manual times header
     * with sunrise, sunset and midnight; the manual prayer header with five prayers; and the
     * fasting header with sahur and iftar.
     */
    private fun refresh() {
        // Declared as var because the conditional custom-parameter rows below reassign the builder
        // before the rest of the chain continues from it.
        var builder = SimplePreferenceAdapter.Builder()
                .createSimpleHeader(getString(R.string.adjustment_preference_times_category_title))
                .createSimpleItem(AdjustmentEvent.METHOD,
                        getString(R.string.adjustment_preference_method_title),
                        getString(R.string.adjustment_preference_method_detail),
                        translateManager.getTranslateMethod(_boxtimes.adjustment.method!!.type!!), {

                    // Computed at click time from the current method type; the two halves of the
                    // result go to list() unchanged.
                    val methodsData = translateManager.getMethods(_boxtimes.adjustment.method!!.type!!)

                    // The tag string "AdjustmentEvent" and the METHOD key match the tag onEvent
                    // subscribes to and the key its when-branch handles. Every row below follows
                    // the same pairing with its own key.
                    SelectActivity.Builder(activity!!)
                            .create(SelectModel(getString(R.string.adjustment_preference_method_title)
                                    , "AdjustmentEvent", AdjustmentEvent.METHOD)
                                    .list(methodsData.first, methodsData.second))
                            .start()
                })

        // Only the two custom method types get an extra parameter row; any other type shows none.
        // The !! on method throws if the state has no method set.
        if (_boxtimes.adjustment.method!!.type == MethodType.CustomAngleAngle) {
            // With the defaults onEvent sets, fajrAngle 12.0 and ishaAngle 12.0, this shows
            // "12.00°, 12.00°". String.format uses the default locale, so the decimal separator
            // can differ.
            builder = builder.createSimpleItem(AdjustmentEvent.ANGLE_ANGLE,
                    getString(R.string.adjustment_preference_angle_angle_method_title),
                    getString(R.string.adjustment_preference_angle_angle_method_detail),
                    String.format("%.2f°, %.2f°",
                            _boxtimes.adjustment.method!!.parameters!!.fajrAngle,
                            _boxtimes.adjustment.method!!.parameters!!.ishaAngle), {

                // Two text fields, prefilled with toString of the current values, each carrying
                // Min 10.0 and Max 20.0 operators. onEvent reads values[0] as the fajr angle and
                // values[1] as the isha angle, which matches this field order.
                SelectActivity.Builder(activity!!)
                        .create(SelectModel(getString(R.string.adjustment_preference_method_title)
                                , "AdjustmentEvent", AdjustmentEvent.ANGLE_ANGLE)
                                .edit(listOf(
                                        EditItem("Fajr Angle",
                                                _boxtimes.adjustment.method!!.parameters!!.fajrAngle.toString(),
                                                Validator.Number(listOf<Operator<Number>>(
                                                        Min(10.0),
                                                        Max(20.0)
                                                ), getString(R.string.validator_fajr_angle_error_message))),
                                        EditItem("Isha Angle",
                                                _boxtimes.adjustment.method!!.parameters!!.ishaAngle.toString(),
                                                Validator.Number(listOf<Operator<Number>>(
                                                        Min(10.0),
                                                        Max(20.0)
                                                ), getString(R.string.validator_isha_angle_error_message)))
                                )))
                        .start()
            })
        } else if (_boxtimes.adjustment.method!!.type == MethodType.CustomAngleTime) {
            // With the defaults 12.0 and 45 this shows "12.00°, 45 mins". The %d conversion needs
            // ishaTime to be an integral type, or String.format throws.
            builder = builder.createSimpleItem(AdjustmentEvent.ANGLE_TIME,
                    getString(R.string.adjustment_preference_angle_time_method_title),
                    getString(R.string.adjustment_preference_angle_time_method_detail),
                    String.format("%.2f°, %d mins",
                            _boxtimes.adjustment.method!!.parameters!!.fajrAngle,
                            _boxtimes.adjustment.method!!.parameters!!.ishaTime), {

                // The isha field adds Integer() to Min 30.0 and Max 120.0. onEvent parses this
                // field with toInt, which throws on text such as "45.0", so the operator list and
                // that parse have to stay consistent.
                SelectActivity.Builder(activity!!)
                        .create(SelectModel(getString(R.string.adjustment_preference_method_title)
                                , "AdjustmentEvent", AdjustmentEvent.ANGLE_TIME)
                                .edit(listOf(
                                        EditItem("Fajr Angle",
                                                _boxtimes.adjustment.method!!.parameters!!.fajrAngle.toString(),
                                                Validator.Number(listOf<Operator<Number>>(
                                                        Min(10.0),
                                                        Max(20.0)
                                                ), getString(R.string.validator_fajr_angle_error_message))),
                                        EditItem("Isha Time",
                                                _boxtimes.adjustment.method!!.parameters!!.ishaTime.toString(),
                                                Validator.Number(listOf<Operator<Number>>(
                                                        Min(30.0),
                                                        Max(120.0),
                                                        Integer()
                                                ), getString(R.string.validator_isha_time_error_message)))
                                )))
                        .start()
            })
        }

        // From here to createAdapter, the remaining rows and headers are added unconditionally,
        // and the finished adapter becomes the new _adapter.
        _adapter = builder.createSimpleItem(AdjustmentEvent.ANGLE_BASED_METHOD,
                getString(R.string.adjustment_preference_angle_based_method_title),
                getString(R.string.adjustment_preference_angle_based_method_detail),
                translateManager.getTranslateAngleBasedMethod(_boxtimes.adjustment.angleBasedMethod!!), {

            // Same list pattern as the method row, built from the current angle-based method.
            val methodsData = translateManager.getAngleBasedMethods(_boxtimes.adjustment.angleBasedMethod!!)

            SelectActivity.Builder(activity!!)
                    .create(SelectModel(getString(R.string.adjustment_preference_angle_based_method_title)
                            , "AdjustmentEvent", AdjustmentEvent.ANGLE_BASED_METHOD)
                            .list(methodsData.first, methodsData.second))
                    .start()
        })
                .createSimpleItem(AdjustmentEvent.ASR_METHOD,
                        getString(R.string.adjustment_preference_asr_method_title),
                        getString(R.string.adjustment_preference_asr_method_detail),
                        translateManager.getTranslateAsrMethod(_boxtimes.adjustment.asrMethod!!), {

                    // Same list pattern, built from the current Asr method.
                    val methodsData = translateManager.getAsrMethods(_boxtimes.adjustment.asrMethod!!)

                    SelectActivity.Builder(activity!!)
                            .create(SelectModel(getString(R.string.adjustment_preference_asr_method_title)
                                    , "AdjustmentEvent", AdjustmentEvent.ASR_METHOD)
                                    .list(methodsData.first, methodsData.second))
                            .start()
                })
                .createSimpleItem(AdjustmentEvent.MIDNIGHT_METHOD,
                        getString(R.string.adjustment_preference_midnight_method_title),
                        getString(R.string.adjustment_preference_midnight_method_detail),
                        translateManager.getTranslateMidnightMethod(_boxtimes.adjustment.midnightMethod!!), {

                    // Same list pattern, built from the current midnight method.
                    val methodsData = translateManager.getMidnightMethods(_boxtimes.adjustment.midnightMethod!!)

                    SelectActivity.Builder(activity!!)
                            .create(SelectModel(getString(R.string.adjustment_preference_midnight_method_title)
                                    , "AdjustmentEvent", AdjustmentEvent.MIDNIGHT_METHOD)
                                    .list(methodsData.first, methodsData.second))
                            .start()
                })
                .createSimpleItem(AdjustmentEvent.HIJRI,
                        getString(R.string.adjustment_preference_hijri_title),
                        getString(R.string.adjustment_preference_hijri_detail),
                        regionSettingsManager.stringIntervalDays(_boxtimes.adjustment.hijri), {

                    // Slider from -10 to 10 days, starting at the stored offset. onEvent casts the
                    // returned value to Int.
                    SelectActivity.Builder(activity!!)
                            .create(SelectModel(getString(R.string.adjustment_preference_hijri_title)
                                    , "AdjustmentEvent", AdjustmentEvent.HIJRI).slider(-10, 10,
                                    _boxtimes.adjustment.hijri, "days"))
                            .start()
                })
                .createSimpleHeader(getString(R.string.adjustment_preference_manual_times_category_title))
                .createSimpleItem(AdjustmentEvent.MANUAL_SUNRISE,
                        getString(R.string.adjustment_preference_manual_sunrise_title),
                        getString(R.string.adjustment_preference_manual_sunrise_detail),
                        regionSettingsManager.stringIntervalMinutes(_boxtimes.adjustment.manual.sunrise), {

                    // Every manual offset row uses the same -30 to 30 minute slider starting at
                    // the stored value; only the key, the titles and the field differ.
                    SelectActivity.Builder(activity!!)
                            .create(SelectModel(getString(R.string.adjustment_preference_manual_sunrise_title)
                                    , "AdjustmentEvent", AdjustmentEvent.MANUAL_SUNRISE).slider(-30, 30,
                                    _boxtimes.adjustment.manual.sunrise, "mins"))
                            .start()
                })
                .createSimpleItem(AdjustmentEvent.MANUAL_SUNSET,
                        getString(R.string.adjustment_preference_manual_sunset_title),
                        getString(R.string.adjustment_preference_manual_sunset_detail),
                        regionSettingsManager.stringIntervalMinutes(_boxtimes.adjustment.manual.sunset), {

                    // Sunset offset, passed back to onEvent under MANUAL_SUNSET.
                    SelectActivity.Builder(activity!!)
                            .create(SelectModel(getString(R.string.adjustment_preference_manual_sunset_title)
                                    , "AdjustmentEvent", AdjustmentEvent.MANUAL_SUNSET).slider(-30, 30,
                                    _boxtimes.adjustment.manual.sunset, "mins"))
                            .start()
                })
                .createSimpleItem(AdjustmentEvent.MANUAL_MIDNIGHT,
                        getString(R.string.adjustment_preference_manual_midnight_title),
                        getString(R.string.adjustment_preference_manual_midnight_detail),
                        regionSettingsManager.stringIntervalMinutes(_boxtimes.adjustment.manual.midnight), {

                    // Midnight offset; this is separate from the midnight method row above, which
                    // picks a calculation type rather than minutes.
                    SelectActivity.Builder(activity!!)
                            .create(SelectModel(getString(R.string.adjustment_preference_manual_midnight_title)
                                    , "AdjustmentEvent", AdjustmentEvent.MANUAL_MIDNIGHT)
                                    .slider(-30, 30, _boxtimes.adjustment.manual.midnight, "mins"))
                            .start()
                })
                .createSimpleHeader(getString(R.string.adjustment_preference_manual_prayer_times_category_title))
                .createSimpleItem(AdjustmentEvent.MANUAL_FAJR,
                        getString(R.string.adjustment_preference_manual_fajr_title),
                        getString(R.string.adjustment_preference_manual_fajr_detail),
                        regionSettingsManager.stringIntervalMinutes(_boxtimes.adjustment.manual.fajr), {

                    // First of the five prayer offsets; each one maps to its own field of
                    // adjustment.manual in onEvent.
                    SelectActivity.Builder(activity!!)
                            .create(SelectModel(getString(R.string.adjustment_preference_manual_fajr_title)
                                    , "AdjustmentEvent", AdjustmentEvent.MANUAL_FAJR).slider(-30, 30,
                                    _boxtimes.adjustment.manual.fajr, "mins"))
                            .start()
                })
                .createSimpleItem(AdjustmentEvent.MANUAL_DHUHR,
                        getString(R.string.adjustment_preference_manual_dhuhr_title),
                        getString(R.string.adjustment_preference_manual_dhuhr_detail),
                        regionSettingsManager.stringIntervalMinutes(_boxtimes.adjustment.manual.dhuhr), {

                    SelectActivity.Builder(activity!!)
                            .create(SelectModel(getString(R.string.adjustment_preference_manual_dhuhr_title)
                                    , "AdjustmentEvent", AdjustmentEvent.MANUAL_DHUHR).slider(-30, 30,
                                    _boxtimes.adjustment.manual.dhuhr, "mins"))
                            .start()
                })
                .createSimpleItem(AdjustmentEvent.MANUAL_ASR,
                        getString(R.string.adjustment_preference_manual_asr_title),
                        getString(R.string.adjustment_preference_manual_asr_detail),
                        regionSettingsManager.stringIntervalMinutes(_boxtimes.adjustment.manual.asr), {

                    SelectActivity.Builder(activity!!)
                            .create(SelectModel(getString(R.string.adjustment_preference_manual_asr_title)
                                    , "AdjustmentEvent", AdjustmentEvent.MANUAL_ASR).slider(-30, 30,
                                    _boxtimes.adjustment.manual.asr, "mins"))
                            .start()
                })
                .createSimpleItem(AdjustmentEvent.MANUAL_MAGHRIB,
                        getString(R.string.adjustment_preference_manual_maghrib_title),
                        getString(R.string.adjustment_preference_manual_maghrib_detail),
                        regionSettingsManager.stringIntervalMinutes(_boxtimes.adjustment.manual.maghrib), {

                    SelectActivity.Builder(activity!!)
                            .create(SelectModel(getString(R.string.adjustment_preference_manual_maghrib_title)
                                    , "AdjustmentEvent", AdjustmentEvent.MANUAL_MAGHRIB).slider(-30, 30,
                                    _boxtimes.adjustment.manual.maghrib, "mins"))
                            .start()
                })
                .createSimpleItem(AdjustmentEvent.MANUAL_ISHA,
                        getString(R.string.adjustment_preference_manual_isha_title),
                        getString(R.string.adjustment_preference_manual_isha_detail),
                        regionSettingsManager.stringIntervalMinutes(_boxtimes.adjustment.manual.isha), {

                    SelectActivity.Builder(activity!!)
                            .create(SelectModel(getString(R.string.adjustment_preference_manual_isha_title)
                                    , "AdjustmentEvent", AdjustmentEvent.MANUAL_ISHA).slider(-30, 30,
                                    _boxtimes.adjustment.manual.isha, "mins"))
                            .start()
                })
                .createSimpleHeader(getString(R.string.adjustment_preference_manual_fasting_times_category_title))
                .createSimpleItem(AdjustmentEvent.MANUAL_SAHUR,
                        getString(R.string.adjustment_preference_manual_sahur_title),
                        getString(R.string.adjustment_preference_manual_sahur_detail),
                        regionSettingsManager.stringIntervalMinutes(_boxtimes.adjustment.manual.sahur), {

                    // The fasting rows come after the prayer rows here, while onEvent handles
                    // IFTAR before SAHUR. That order does not matter, since each branch matches
                    // exactly one key.
                    SelectActivity.Builder(activity!!)
                            .create(SelectModel(getString(R.string.adjustment_preference_manual_sahur_title)
                                    , "AdjustmentEvent", AdjustmentEvent.MANUAL_SAHUR).slider(-30, 30,
                                    _boxtimes.adjustment.manual.sahur, "mins"))
                            .start()
                })
                .createSimpleItem(AdjustmentEvent.MANUAL_IFTAR,
                        getString(R.string.adjustment_preference_manual_iftar_title),
                        getString(R.string.adjustment_preference_manual_iftar_detail),
                        regionSettingsManager.stringIntervalMinutes(_boxtimes.adjustment.manual.iftar), {

                    SelectActivity.Builder(activity!!)
                            .create(SelectModel(getString(R.string.adjustment_preference_manual_iftar_title)
                                    , "AdjustmentEvent", AdjustmentEvent.MANUAL_IFTAR).slider(-30, 30,
                                    _boxtimes.adjustment.manual.iftar, "mins"))
                            .start()
                })
                .createAdapter()

        // Assigning a fresh adapter each time means no row-level change notifications are needed
        // after an edit.
        _binding.recyclerView.adapter = _adapter
    }

    /**
     * Receives (key, value) pairs posted on the "AdjustmentEvent" tag. Delivery on the main thread
     * lets refresh touch the views directly. The value's type depends on the key: a MethodType, a
     * list of strings, one of the method enum types, or an Int.
     */
    @Subscribe(tags = [Tag("AdjustmentEvent")], thread = EventThread.MAIN_THREAD)
    fun onEvent(event: Pair<AdjustmentEvent, Any?>) {
        // Each branch casts event.second without a check, so a null or differently typed value
        // makes the cast throw. A key with no branch reaches the save and refresh below with
        // nothing changed.
        when (event.first) {
            AdjustmentEvent.METHOD -> {
                // Choosing a method replaces the whole MethodState, so custom parameters entered
                // earlier are dropped.
                val methodKey = event.second as MethodType

                if (methodKey == MethodType.CustomAngleAngle) {
                    // Custom types start from fixed defaults: fajr 12.0 and isha 12.0 degrees
                    // here, or fajr 12.0 degrees and isha 45 minutes below. The extra row that
                    // refresh then adds lets the user change them.
                    _boxtimes.adjustment.method = MethodState.createAngleAngle(12.0, 12.0)
                } else if (methodKey == MethodType.CustomAngleTime) {
                    _boxtimes.adjustment.method = MethodState.createAngleTime(12.0, 45)
                } else {
                    // All other types take whatever parameters MethodState.create supplies for
                    // that key.
                    _boxtimes.adjustment.method = MethodState.create(methodKey)
                }
            }
            AdjustmentEvent.ANGLE_ANGLE -> {
                // Unchecked cast of the generic list; the elements are only checked when they are
                // parsed below.
                val values = event.second as List<String>

                // With fewer than two values the method stays as it was, but the save and refresh
                // after the when still run.
                if (values.size >= 2) {
                    _boxtimes.adjustment.method = MethodState.createAngleAngle(values[0].toDouble(),
                            values[1].toDouble())
                }
            }
            AdjustmentEvent.ANGLE_TIME -> {
                val values = event.second as List<String>

                if (values.size >= 2) {
                    // Example: ["18", "90"] gives createAngleTime(18.0, 90), while "90.5" in the
                    // second slot makes toInt throw NumberFormatException.
                    _boxtimes.adjustment.method = MethodState.createAngleTime(values[0].toDouble(),
                            values[1].toInt())
                }
            }
            AdjustmentEvent.ANGLE_BASED_METHOD -> {
                // Enum choices are stored exactly as received.
                _boxtimes.adjustment.angleBasedMethod = event.second as AngleBasedMethodType
            }
            AdjustmentEvent.ASR_METHOD -> {
                _boxtimes.adjustment.asrMethod = event.second as AsrMethodType
            }
            AdjustmentEvent.MIDNIGHT_METHOD -> {
                _boxtimes.adjustment.midnightMethod = event.second as MidnightMethodType
            }
            AdjustmentEvent.HIJRI -> {
                // Stored as a plain Int day offset; the slider built in refresh limits it to
                // -10..10.
                _boxtimes.adjustment.hijri = event.second as Int
            }
            AdjustmentEvent.MANUAL_SUNRISE -> {
                // Manual offsets are whole minutes, each limited by its slider to -30..30.
                _boxtimes.adjustment.manual.sunrise = event.second as Int
            }
            AdjustmentEvent.MANUAL_SUNSET -> {
                _boxtimes.adjustment.manual.sunset = event.second as Int
            }
            AdjustmentEvent.MANUAL_MIDNIGHT -> {
                _boxtimes.adjustment.manual.midnight = event.second as Int
            }
            AdjustmentEvent.MANUAL_FAJR -> {
                _boxtimes.adjustment.manual.fajr = event.second as Int
            }
            AdjustmentEvent.MANUAL_DHUHR -> {
                _boxtimes.adjustment.manual.dhuhr = event.second as Int
            }
            AdjustmentEvent.MANUAL_ASR -> {
                _boxtimes.adjustment.manual.asr = event.second as Int
            }
            AdjustmentEvent.MANUAL_MAGHRIB -> {
                _boxtimes.adjustment.manual.maghrib = event.second as Int
            }
            AdjustmentEvent.MANUAL_ISHA -> {
                _boxtimes.adjustment.manual.isha = event.second as Int
            }
            AdjustmentEvent.MANUAL_IFTAR -> {
                _boxtimes.adjustment.manual.iftar = event.second as Int
            }
            AdjustmentEvent.MANUAL_SAHUR -> {
                _boxtimes.adjustment.manual.sahur = event.second as Int
            }
        }

        // Runs after every branch, so each event causes exactly one save, even when nothing was
        // changed.
        boxtimesManager.saveBoxtimesSettings()
        // Rebuilds the rows so their value texts show what was just stored.
        refresh()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the register call in onCreate; without it onEvent could still be invoked on a
        // destroyed fragment.
        RxBus.get().unregister(this)
    }

}
