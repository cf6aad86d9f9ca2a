package com.calberex.app.android.ramadan.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.databinding.ActivityAlarmBinding
import com.calberex.app.android.ramadan.managers.main.MainManager
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.events.TypeEvent

import dagger.android.AndroidInjection

import io.reactivex.disposables.Disposable

import java.util.Date

/**
 * The alarm screen: the event's icon, name and time, a running clock, the saved city and country
 * and a Stop button. It shows over the lock screen and turns the screen on. The sound belongs to
 * AlarmPlayer, so this screen only stops it; it closes by itself when the alarm is stopped from
 * elsewhere (OnStopAlarmReceiver).
 */
class AlarmActivity : AppCompatActivity() {

    private lateinit var _binding: ActivityAlarmBinding
    private var _stoppedDisposable: Disposable? = null
    private var _clockReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Nothing is injected (the subcomponent's inject is empty), but the activity stays in the
        // injector map like every other screen; the managers come from MainManager.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The manifest shows this screen over the lock screen and turns the screen on; it stays
        // on, and the device awake, while the alarm is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        _binding = ActivityAlarmBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        showIcons()

        _binding.stopButton.setOnClickListener {
            AlarmPlayer.stop(this)
            finish()
        }

        // Kept until onDestroy rather than onStop, so the screen also closes when the alarm is
        // stopped from the notification while it is in the background.
        _stoppedDisposable = AlarmPlayer.stopped.subscribe {
            finish()
        }

        showEvent()
    }

    /**
     * Reached through the SINGLE_TOP and CLEAR_TOP flags of newIntent. Without setIntent,
     * getIntent would still return the first alarm's extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A second alarm while this screen is open reuses it with the new event.
        setIntent(intent)
        showEvent()
    }

    /**
     * The clock receiver is registered here and removed in onStop, so it runs only while the
     * screen is visible.
     */
    override fun onStart() {
        super.onStart()
        startClock()
    }

    override fun onStop() {
        stopClock()
        super.onStop()
    }

    override fun onDestroy() {
        _stoppedDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * The app's own icons: the alarm type icon of the event settings, and the city and country
     * icons of the adjustment list (location levels 1 and 2).
     */
    private fun showIcons() {
        val iconsManager = MainManager.getInstance().provideIconsManager
        val color = ContextCompat.getColor(this, R.color.alarm_text_color)
        _binding.apply {
            // getIconType may give null, and then the image stays empty.
            alarmImageView.setImageDrawable(iconsManager.getIconType(TypeEvent.Alarm)?.color(color)?.sizeDp(96))
            cityImageView.setImageDrawable(iconsManager.getIconAdjustment(0, 1).color(color).sizeDp(24))
            countryImageView.setImageDrawable(iconsManager.getIconAdjustment(0, 2).color(color).sizeDp(24))
        }
    }

    private fun showEvent() {
        val mainManager = MainManager.getInstance()
        val regionSettingsManager = mainManager.provideRegionSettingsManager
        val translateManager = mainManager.provideTranslateManager

        // A missing extra reads as -1. When fromInt gives null, the name line stays empty.
        val timeName = TimeName.fromInt(intent.getIntExtra(EXTRA_NAME, -1))
        val time = intent.getLongExtra(EXTRA_TIME, 0L)
        // The saved place is read now rather than passed in, so it is the current one.
        val boxtimesState = mainManager.provideBoxtimesManager.defaultBoxtimes

        _binding.apply {
            nameTextView.text = timeName?.let { translateManager.getTranslateTimeName(it) } ?: ""
            // Zero or a negative time shows the current time instead.
            timeTextView.text = regionSettingsManager.stringTime(if (time > 0L) Date(time) else Date())
            // Same form as Home: city upper-cased, country code translated to its name.
            cityTextView.text = boxtimesState?.city?.uppercase() ?: ""
            countryTextView.text = boxtimesState?.let { translateManager.getTranslateCountry(it.country) } ?: ""
        }
    }

    /**
     * The clock is set now and again at each minute change while the screen is visible.
     */
    private fun startClock() {
        val regionSettingsManager = MainManager.getInstance().provideRegionSettingsManager
        val clock = _binding.clockTextView

        clock.text = regionSettingsManager.stringTime(Date())
        // A new receiver on every onStart. ACTION_TIME_TICK reaches only receivers registered in
        // code, once a minute.
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                clock.text = regionSettingsManager.stringTime(Date())
            }
        }
        registerReceiver(receiver, IntentFilter(Intent.ACTION_TIME_TICK))
        _clockReceiver = receiver
    }

    private fun stopClock() {
        // Only unregisters what was registered. Unregistering the same receiver twice throws, so
        // the field is cleared after.
        _clockReceiver?.let { unregisterReceiver(it) }
        _clockReceiver = null
    }

    companion object {
        /**
         * TimeName.value of the event, as in the extras of OnAlarmReceiver.
         */
        const val EXTRA_NAME = "name"

        /**
         * The event's time in milliseconds; missing or 0 shows the current time.
         */
        const val EXTRA_TIME = "time"

        /**
         * Starts in a task of its own when started from a receiver; an open alarm screen is reused
         * (onNewIntent) instead of stacking a second one.
         */
        fun newIntent(context: Context, timeName: TimeName, time: Date): Intent {
            return Intent(context, AlarmActivity::class.java).apply {
                putExtra(EXTRA_NAME, timeName.value)
                putExtra(EXTRA_TIME, time.time)
                // NEW_TASK is needed because a receiver, not an activity, starts this screen.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }
    }
}
