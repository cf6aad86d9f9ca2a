/*
 * Shows the general settings screen as a list and writes the user's choices back to the settings
 * managers. refresh reads the region, the primary and secondary date types and the Hijri-adjusted
 * Ramadan date, then builds a new adapter from them. The date-type rows open SelectActivity with a
 * model that carries this fragment's bus tag. onEvent receives events under that tag, stores the
 * value, saves and refreshes. The Ramadan-date row opens a date picker, and onDateSet turns the
 * picked day into a day offset saved on the default boxtimes.
 */
package com.calberex.app.android.ramadan.settings.fragments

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
import com.ibm.icu.util.ULocale
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.databinding.FragmentGeneralSettingsBinding
import com.calberex.app.android.ramadan.managers.GeneralSettingsManager
import com.calberex.app.android.ramadan.managers.ThemeType
import com.calberex.app.android.ramadan.managers.calendar.CalendarManager
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase
import com.calberex.library.android.uimobiletoolbox.preference.SimplePreferenceAdapter
import com.solravel.library.android.toolbox.date.DateType
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import com.solravel.library.android.uimobiletoolbox.select.SelectActivity
import com.solravel.library.android.uimobiletoolbox.select.SelectModel
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.android.support.AndroidSupportInjection
import java.util.Calendar
import javax.inject.Inject

class GeneralSettingsFragment :
    Fragment(),
    DatePickerDialog.OnDateSetListener {
    private val TAG = GeneralSettingsFragment::class.java.simpleName
    /**
     * Holds the layout inflated in onCreateView; onViewCreated and refresh dereference it with !!,
     * so the list can only be built once the view exists.
     */
    private var _binding: FragmentGeneralSettingsBinding? = null
    /**
     * A new adapter replaces this on each refresh instead of being updated in place, so every
     * rebuild shows the managers' current values.
     */
    private var _adapter: SimplePreferenceAdapter? = null
    private var _id: String? = null

    /**
     * All injected managers are filled by AndroidSupportInjection in onAttach, before any later
     * lifecycle method reads them.
     */
    @Inject
    lateinit var boxtimesManager: BoxtimesManager

    @Inject
    lateinit var calendarManager: CalendarManager

    @Inject
    lateinit var generalSettingsManager: GeneralSettingsManager

    @Inject
    lateinit var regionSettingsManager: RegionSettingsManager

    @Inject
    lateinit var translateManager: TranslateBase

    /**
     * Receives Pairs posted under the SUBSCRIBER tag on the main thread, so it can touch the view.
     * The first element picks the setting and the second is cast to that setting's type, so a
     * value of another type throws ClassCastException.
     */
    @Subscribe(tags = [Tag(GeneralSettingsEvent.SUBSCRIBER)], thread = EventThread.MAIN_THREAD)
    fun onEvent(pair: Pair<GeneralSettingsEvent, Any>) {
        when (pair.first) {
            // REGION changes nothing here but still goes on to the save and refresh below.
            GeneralSettingsEvent.REGION -> {
            }
            GeneralSettingsEvent.PRIMARY_DATE -> {
                generalSettingsManager.primaryDate = pair.second as DateType
            }
            GeneralSettingsEvent.SECONDARY_DATE -> {
                generalSettingsManager.secondaryDate = pair.second as DateType
            }
            GeneralSettingsEvent.THEME -> {
                generalSettingsManager.theme = pair.second as ThemeType
            }
        }
        // Saving and refreshing run for every event. After Pair(PRIMARY_DATE, someType), the
        // setting is persisted and the rebuilt list shows that type's translated name in the
        // primary-date row.
        generalSettingsManager.saveSettings()
        refresh()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the managers are set before any attach-time
        // fragment code can use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bus registration lasts from onCreate until the unregister call in onDestroy.
        RxBus.get().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentGeneralSettingsBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fixed size lets the RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        _binding!!.recyclerView.setHasFixedSize(true)
        _binding!!.recyclerView.layoutManager = LinearLayoutManager(activity)
        DividerItemDecoration(_binding!!.recyclerView.context, DividerItemDecoration.VERTICAL)
        // This fills the list for the first time; later rebuilds come from onEvent and onDateSet.
        refresh()
    }

    /**
     * Rebuilds the whole list in a fixed order: a region header and row, then a dates header with
     * the primary-date, secondary-date and Ramadan-date rows.
     */
    private fun refresh() {
        // Throws if no default boxtimes is set. Its hijri adjustment feeds both the Ramadan date
        // shown here and the picker's starting day.
        val boxtimes = boxtimesManager.defaultBoxtimes!!
        // The Ramadan date, shifted by the stored hijri adjustment, is formatted in the primary
        // date type and becomes the last row's value.
        val date =
            regionSettingsManager
                .stringDate(
                    calendarManager.getRamadanDate(boxtimes.adjustment.hijri),
                    generalSettingsManager.primaryDate,
                    boxtimes.adjustment.hijri,
                )

        _adapter =
            SimplePreferenceAdapter
                .Builder()
                .createSimpleHeader(getString(R.string.general_settings_region_category_title))
                .createSimpleItem(
                    GeneralSettingsEvent.REGION,
                    getString(R.string.general_settings_region_title),
                    getString(R.string.general_settings_region_detail),
                    regionSettingsManager.regionSettings.locale.toString(),
                    {},
                ).createSimpleHeader(getString(R.string.general_settings_dates_category_title))
                .createSimpleItem(
                    GeneralSettingsEvent.PRIMARY_DATE,
                    getString(R.string.general_settings_dates_primary_date_title),
                    getString(R.string.general_settings_dates_primary_date_detail),
                    translateManager.getTranslateDate(generalSettingsManager.primaryDate),
                    {
                        // getDates returns a pair whose two parts become the selection screen's
                        // option lists. The model carries the SUBSCRIBER tag and PRIMARY_DATE, the
                        // same tag and event that onEvent subscribes to and switches on.
                        val pair = translateManager.getDates(generalSettingsManager.primaryDate)
                        SelectActivity
                            .Builder(requireActivity())
                            .create(
                                SelectModel(
                                    getString(R.string.general_settings_dates_primary_date_title),
                                    GeneralSettingsEvent.SUBSCRIBER,
                                    GeneralSettingsEvent.PRIMARY_DATE,
                                ).list(pair.first, pair.second),
                            ).start()
                    },
                ).createSimpleItem(
                    GeneralSettingsEvent.SECONDARY_DATE,
                    getString(R.string.general_settings_dates_secondary_date_title),
                    getString(R.string.general_settings_dates_secondary_date_detail),
                    translateManager.getTranslateDate(generalSettingsManager.secondaryDate),
                    {
                        // Same flow as the primary row, but keyed by SECONDARY_DATE, so onEvent
                        // writes secondaryDate.
                        val pair = translateManager.getDates(generalSettingsManager.secondaryDate)
                        SelectActivity
                            .Builder(requireActivity())
                            .create(
                                SelectModel(
                                    getString(R.string.general_settings_dates_secondary_date_title),
                                    GeneralSettingsEvent.SUBSCRIBER,
                                    GeneralSettingsEvent.SECONDARY_DATE,
                                ).list(pair.first, pair.second),
                            ).start()
                    },
                ).createSimpleItem(
                    GeneralSettingsEvent.THEME,
                    getString(R.string.general_settings_ramadan_date_title),
                    getString(R.string.general_settings_ramadan_date_detail),
                    date,
                    {
                        // This row is keyed by THEME but shows and edits the Ramadan date. The
                        // picker opens on the currently adjusted Ramadan date, and its result
                        // reaches onDateSet directly rather than through the bus.
                        val now = Calendar.getInstance()
                        now.time = calendarManager.getRamadanDate(boxtimes.adjustment.hijri)
                        val dpd =
                            DatePickerDialog.newInstance(
                                this@GeneralSettingsFragment,
                                now[Calendar.YEAR],
                                now[Calendar.MONTH],
                                now[Calendar.DAY_OF_MONTH],
                            )
                        dpd.setAccentColor(resources.getColor(R.color.colorPrimary))
                        dpd.show(activity?.fragmentManager, "Datepickerdialog")
                    },
                ).createAdapter()
        _binding!!.recyclerView.adapter = _adapter!!
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering ends bus delivery to this fragment and pairs with the register call in
        // onCreate.
        RxBus.get().unregister(this)
    }

    /**
     * Called when the user confirms a day in the picker. monthOfYear is zero-based, matching
     * Calendar.MONTH, which seeded the picker.
     */
    override fun onDateSet(
        view: DatePickerDialog,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
    ) {
        val region = regionSettingsManager.regionSettings.locale.toString()
        val gregorianLocale = region + "@calendar=gregorian"
        // The calendar=gregorian keyword makes ICU read the year, month and day as Gregorian even
        // where the region's locale uses another calendar by default. Fields not set below keep
        // the current time of day.
        val calendar = com.ibm.icu.util.Calendar.getInstance(ULocale(gregorianLocale))
        calendar.set(year, monthOfYear, dayOfMonth)
        val gregorian = calendar.time

        // Hijri adjustment is the day offset between the picked date and 1 Ramadan of the current
        // Hijri year, taken from CalendarManager so that getRamadanDate counts from the same day
        val ramadanDate = calendarManager.getRamadanDate(0)
        // Subtracting the picked day from 1 Ramadan gives a day count, rounded so a
        // daylight-saving hour can't shift it. If Ramadan starts two days after the picked date,
        // the offset is 2.
        val offset = Math.round((ramadanDate.time - gregorian.time) / (24 * 60 * 60 * 1000).toDouble()).toInt()

        // Without a default boxtimes the pick is dropped: nothing is saved and the list is not
        // rebuilt.
        val defaultBoxtimes = boxtimesManager.defaultBoxtimes
        if (defaultBoxtimes != null) {
            // The new offset replaces any earlier adjustment outright and is persisted. refresh
            // then shows the Ramadan date recomputed with it.
            defaultBoxtimes.adjustment.hijri = offset
            boxtimesManager.saveBoxtimesSettings()
            refresh()
        }
    }

    companion object {
        /**
         * Returns a fragment with an empty arguments bundle, so no values are passed in.
         */
        fun newInstance(): GeneralSettingsFragment {
            val fragment = GeneralSettingsFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
