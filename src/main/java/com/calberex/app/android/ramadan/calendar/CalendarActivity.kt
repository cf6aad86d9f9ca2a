package com.calberex.app.android.ramadan.calendar

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.RamadanApplication
import com.calberex.app.android.ramadan.calendar.adapters.CalendarAdapter
import com.calberex.app.android.ramadan.common.activity.MainMenuActivity
import com.calberex.app.android.ramadan.databinding.ActivityCalendarBinding
import com.calberex.app.android.ramadan.managers.MessageManager
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager
import com.calberex.app.android.ramadan.managers.calendar.CalendarManager

import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * The Ramadan calendar: one row per day of Ramadan; tapping a day offers to add it as a missed day,
 * or to remove it when it is one already.
 */
class CalendarActivity : MainMenuActivity(R.layout.activity_calendar, RamadanApplication.context.getString(R.string.calendar_title)) {

    companion object {
        private const val NAME_ACTIVITY = "Calendar"
        private const val MISSED_DAY_DIALOG = "MissedDayDialog"
    }

    @Inject
    override lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var messageManager: MessageManager

    @Inject
    lateinit var calendarManager: CalendarManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var _viewModel: CalendarViewModel
    private lateinit var _binding: ActivityCalendarBinding

    private val _compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, which already uses the injected ads manager.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The view model outlives a rotation. Its data subject replays the last list to the new
        // activity at once.
        _viewModel = ViewModelProviders.of(this, viewModelFactory).get(CalendarViewModelImpl::class.java)

        // MenuActivity has put the layout inside the sliding menu; mainLayout is its root.
        _binding = ActivityCalendarBinding.bind(findViewById(R.id.mainLayout))
        _binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // Every new list gets a new adapter; swapping it in keeps the existing rows, so the list
        // stays where it was scrolled to.
        _compositeDisposable.add(_viewModel.outputs.data.subscribe { items ->
            val adapter = CalendarAdapter(items) { view ->
                val click = view.tag as CalendarAdapter.Click
                _viewModel.inputs.selectDay.onNext(click.position)
            }
            _binding.recyclerView.swapAdapter(adapter, false)
        })

        // The dialog saves the choice through CalendarManager, whose event makes the view model
        // send a new list.
        _compositeDisposable.add(_viewModel.outputs.openMissedDay.subscribe { item ->
            val dialog = if (item.isMissed)
                messageManager.createRemoveMissedDayDialog(calendarManager, MISSED_DAY_DIALOG, item.date)
            else
                messageManager.createAddMissedDayDialog(calendarManager, MISSED_DAY_DIALOG, item.date)

            // The same tag is used for adding and for removing a missed day.
            dialog.show(fragmentManager, MISSED_DAY_DIALOG)
        })

        // adsManager comes from MainMenuActivity and is only usable after the injection above.
        adsManager.initBanner(_binding.adView)

        analyticsManager.trackScreen(NAME_ACTIVITY, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops this activity's subscriptions. The view model and its subjects live on until
        // onCleared.
        _compositeDisposable.clear()
    }
}
