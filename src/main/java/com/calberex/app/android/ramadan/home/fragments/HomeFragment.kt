/*
 * Shows a home screen with location, two date labels, prayer times, sahur and iftar times, alarm
 * and notification icons, a missed-days count and a banner ad. Dependencies are injected in
 * onAttach, the view model is obtained in onCreate and the binding is inflated in onCreateView.
 * onViewCreated then feeds clicks into the view model's input subjects and subscribes to its
 * output streams, keeping every subscription in one CompositeDisposable that onDestroyView clears.
 * Changing the date makes a round trip: a tap emits changeDateButton, the openChangeDate output
 * opens a picker, and onDateSet pushes the chosen Calendar into changeDate.
 */
package com.calberex.app.android.ramadan.home.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.mikepenz.iconics.IconicsDrawable
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.common.activity.MainMenuFragmentActivity
import com.calberex.app.android.ramadan.databinding.FragmentHomeBinding
import com.calberex.app.android.ramadan.debug.DebugActivity
import com.calberex.app.android.ramadan.managers.EventsManager
import com.calberex.app.android.ramadan.managers.MessageManager
import com.calberex.app.android.ramadan.managers.ads.AdsManager
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.managers.IconsManager
import com.calberex.lib.android.prayetimes.ui.fragments.EventSettingsFragment
import com.pixplicity.sharp.Sharp
import com.solravel.library.android.uimobiletoolbox.util.SimpleActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import javax.inject.Inject

class HomeFragment : Fragment(), DatePickerDialog.OnDateSetListener {
    companion object {
        private const val NAME_ACTIVITY = "Home Screen"

        /**
         * Attaches an empty Bundle so arguments is non-null from the start.
         */
        fun newInstance() = HomeFragment().apply {
            arguments = Bundle()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var messageManager: MessageManager

    @Inject
    lateinit var boxtimesManager: BoxtimesManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var iconsManager: IconsManager

    @Inject
    lateinit var eventsManager: EventsManager

    /**
     * Both lateinit fields are assigned in onCreate and onCreateView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _viewModel: HomeViewModel
    private lateinit var _binding: FragmentHomeBinding

    /**
     * clear() rather than dispose() is used in onDestroyView, so this container stays usable when
     * the view is created again.
     */
    private val _compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory and the managers are set before
        // onCreate and onViewCreated read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same HomeViewModelImpl instance outlives configuration
        // changes while the view and its subscriptions are rebuilt.
        _viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModelImpl::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)

        // Both date labels send the same signal; the emitted 0 carries no meaning.
        _binding.datePrimaryView.setOnClickListener {
            _viewModel.inputs.changeDateButton.onNext(0)
        }
        _binding.dateSecondaryView.setOnClickListener {
            _viewModel.inputs.changeDateButton.onNext(0)
        }
        // White 26dp chevrons; left steps the date down, right steps it up.
        _binding.downDateButton.setImageDrawable(IconicsDrawable(requireActivity(), "cmd-chevron-left").color(Color.WHITE).sizeDp(26))
        _binding.downDateButton.setOnClickListener {
            _viewModel.inputs.downDateButton.onNext(0)
        }
        _binding.upDateButton.setImageDrawable(IconicsDrawable(requireActivity(), "cmd-chevron-right").color(Color.WHITE).sizeDp(26))
        _binding.upDateButton.setOnClickListener {
            _viewModel.inputs.upDateButton.onNext(0)
        }

        _binding.alarmLabelTextView.setText(R.string.home_box_prayer_times_alarm_title)

        // Sharp renders the raw SVG resources into the sahur and iftar image views.
        val sharpSahur = Sharp.loadResource(resources, R.raw.ic_eat_stop)
        sharpSahur.into(_binding.sahurImageView)
        val sharpIftar = Sharp.loadResource(resources, R.raw.ic_eat)
        sharpIftar.into(_binding.iftarImageView)

        // The pair's first value is the city and its second is the country.
        _compositeDisposable.add(_viewModel.outputs.location.subscribe {
            _binding.cityTextView.text = it.first
            _binding.countryTextView.text = it.second
        })

        _compositeDisposable.add(_viewModel.outputs.dates.subscribe {
            _binding.datePrimaryView.text = it.first
            _binding.dateSecondaryView.text = it.second
        })

        // These views are looked up by id on the binding root instead of through binding fields;
        // each cast expects the id to exist in the inflated layout.
        val fajrTimeView: TextView = _binding.root.findViewById<View>(R.id.fajrTextView) as TextView
        val sunriseTimeView: TextView = _binding.root.findViewById<View>(R.id.sunriseTextView) as TextView
        val dhuhrTimeView: TextView = _binding.root.findViewById<View>(R.id.dhuhrTextView) as TextView
        val asrTimeView: TextView = _binding.root.findViewById<View>(R.id.asrTextView) as TextView
        val maghribTimeView: TextView = _binding.root.findViewById<View>(R.id.maghribTextView) as TextView
        val ishaTimeView: TextView = _binding.root.findViewById<View>(R.id.ishaTextView) as TextView
        // The map is keyed by TimeName; a key that is absent leaves its label with null text.
        _compositeDisposable.add(_viewModel.outputs.prayertimes.subscribe {
            fajrTimeView.text = it[TimeName.Fajr]
            sunriseTimeView.text = it[TimeName.Sunrise]
            dhuhrTimeView.text = it[TimeName.Dhuhr]
            asrTimeView.text = it[TimeName.Asr]
            maghribTimeView.text = it[TimeName.Maghrib]
            ishaTimeView.text = it[TimeName.Isha]

            _binding.sahurTimeTextView.text = it[TimeName.Sahur]
            _binding.iftarTimeTextView.text = it[TimeName.Iftar]
        })

        _compositeDisposable.add(_viewModel.outputs.alarms.subscribe {
            // Only the Fajr entry of the alarms map is shown as the alarm time.
            _binding.alarmTimeTextView.text = it[TimeName.Fajr]
        })
        _compositeDisposable.add(_viewModel.outputs.alarmEvents.subscribe {
            // Each entry is a pair: first is the event id handed to openEventDialog, second
            // carries the mode that picks the icon; a missing entry or icon mode throws at the !!.
            val mode = it[TimeName.Sahur]

            _binding.alarmImageButton.setImageDrawable(iconsManager.getIconMode(mode!!.second.mode)!!.color(Color.parseColor("#AAAAAA")).sizeDp(24))
            // The listener is replaced on every emission, so a click always opens the id from the
            // latest value.
            _binding.alarmImageButton.setOnClickListener {
                openEventDialog(mode.first)
            }
        })
        _compositeDisposable.add(_viewModel.outputs.notificationEvents.subscribe {
            val modeSahur = it[TimeName.Sahur]

            // Notification icons are white and 30dp, while the alarm icon is grey and 24dp.
            _binding.sahurImageButton.setImageDrawable(iconsManager.getIconMode(modeSahur!!.second.mode)!!.color(Color.parseColor("#FFFFFF")).sizeDp(30))
            _binding.sahurImageButton.setOnClickListener {
                openEventDialog(modeSahur.first)
            }

            val modeIftar = it[TimeName.Iftar]

            _binding.iftarImageButton.setImageDrawable(iconsManager.getIconMode(modeIftar!!.second.mode)!!.color(Color.parseColor("#FFFFFF")).sizeDp(30))
            _binding.iftarImageButton.setOnClickListener {
                openEventDialog(modeIftar.first)
            }
        })


        _compositeDisposable.add(_viewModel.outputs.missedDays.subscribe {
            // Produces the label text followed by " : " and the count, e.g. "<label> : 3".
            _binding.missedTextView.text = "${getText(R.string.home_box_prayer_times_missed_days)} : $it"
        })

        _compositeDisposable.add(_viewModel.outputs.openChangeDate.subscribe {
            // Splits the emitted Date into the picker's fields; Calendar months are zero-based, so
            // March 5 gives month 2, day 5.
            val calendar = Calendar.getInstance()
            calendar.time = it

            val datePickerDialog = DatePickerDialog.newInstance(
                    this,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.setAccentColor(resources.getColor(R.color.home_calendar_background_color))

            // Shown through the activity's framework fragmentManager; if activity is null, null is
            // passed.
            datePickerDialog.show(activity?.fragmentManager, "Datepickerdialog")
        })

        val bannerView = _binding.adView
        adsManager.initBanner(bannerView)

        // Logged under the "Home Screen" name.
        analyticsManager.trackScreen(NAME_ACTIVITY, requireActivity() as Activity)
    }

    override fun onResume() {
        super.onResume()

        // Sent on every resume; FLAG_INCLUDE_STOPPED_PACKAGES lets receivers in stopped packages
        // get the INIT_EVENTS action too.
        val intent = Intent()
        intent.action = "com.calberex.app.android.ramadan.INIT_EVENTS"
        intent.flags = Intent.FLAG_INCLUDE_STOPPED_PACKAGES
        activity?.sendBroadcast(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends every subscription so none of them writes to the destroyed view's binding; a new
        // set is made in the next onViewCreated.
        _compositeDisposable.clear()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates with the activity's menuInflater instead of the supplied inflater.
        requireActivity().menuInflater.inflate(R.menu.main, menu)

        val item: MenuItem = menu.findItem(R.id.generalSettings)
        // actionBar() sizes the settings icon for the action bar.
        item.icon = IconicsDrawable(requireActivity().applicationContext, "gmd-settings").color(Color.WHITE).actionBar()

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns true for the three handled ids; false lets other handlers process the item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.generalSettings -> {
                // Throws if boxtimesManager has no defaultBoxtimes.
                messageManager.createActionDialog(requireActivity(), boxtimesManager.defaultBoxtimes!!)
                        .show(requireActivity().fragmentManager, "ActionDialogFragment")
                return true
            }
            R.id.debug -> {
                val intent = Intent(context, DebugActivity::class.java)
                startActivity(intent)

                return true
            }
            // Requires the host activity to be a MainMenuFragmentActivity, or the cast throws
            // ClassCastException.
            android.R.id.home -> {
                (activity as MainMenuFragmentActivity).toggle()
                return true
            }
        }
        return false
    }

    override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val date = Calendar.getInstance()
        // getInstance starts from now, so only year, month and day are replaced and the current
        // time of day is kept; monthOfYear is zero-based, as Calendar expects.
        date.set(year, monthOfYear, dayOfMonth)

        _viewModel.inputs.changeDate.onNext(date)
    }

    /**
     * Starts SimpleActivity with the event settings title, the canonical name of
     * EventSettingsFragment as the "fragment" extra, and the event id under "id", using request
     * code 0.
     */
    private fun openEventDialog(id: String) {
        val intent = Intent(activity, SimpleActivity::class.java)

        val bundle = Bundle()
        bundle.putString("title", getString(R.string.event_settings_title))
        bundle.putString("fragment", EventSettingsFragment::class.java.canonicalName)

        intent.putExtra("id", id)
        intent.putExtras(bundle)
        startActivityForResult(intent, 0)
    }
}
