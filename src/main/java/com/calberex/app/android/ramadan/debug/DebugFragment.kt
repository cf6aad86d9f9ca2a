/*
 * Provides a debug screen whose buttons fire a test notification, fire a test alarm, or delete the
 * app's notification channels, with a text view listing the current channel ids. Dagger fills the
 * injected managers in onAttach. The view binding is inflated in onCreateView, and its buttons and
 * text are wired in onViewCreated, in that order. Channel features act only on Android 8.0 (API
 * 26) and later.
 */
package com.calberex.app.android.ramadan.debug

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.calberex.app.android.ramadan.databinding.FragmentDebugBinding
import com.calberex.app.android.ramadan.managers.EventsManager
import com.calberex.app.android.ramadan.managers.GeneralSettingsManager
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase
import com.calberex.library.android.uimobiletoolbox.preference.SimplePreferenceAdapter
import com.solravel.library.android.toolbox.region.RegionSettingsManager

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class DebugFragment : Fragment() {
    private var _id: String? = null
    private var _adapter: SimplePreferenceAdapter? = null
    /**
     * Set in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var _binding: FragmentDebugBinding
    private val TAG = DebugFragment::class.java.simpleName

    @Inject
    lateinit var generalSettingsManager: GeneralSettingsManager
    @Inject
    lateinit var eventsSettingsManager: EventsSettingsManager
    @Inject
    lateinit var eventsManager: EventsManager
    @Inject
    lateinit var regionSettingsManager: RegionSettingsManager
    @Inject
    lateinit var translateManager: TranslateBase

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the managers are ready for every later
        // lifecycle callback.
        AndroidSupportInjection.inject(this) // Add injection
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToParent because the fragment manager adds the returned root to
        // the container itself.
        _binding = FragmentDebugBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding.fajrButton.setOnClickListener {
            Log.d(TAG, "Click....")
            eventsManager.testNotification()
        }

        _binding.alarmButton.setOnClickListener {
            Log.d(TAG, "Click....")
            eventsManager.testAlarm()
        }

        // Fetched once and shared by the channel button handler and the channel list shown below.
        val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        _binding.channelButton.setOnClickListener {
            Log.d(TAG, "Click....")
            // Notification channels exist only from API 26, so on older devices this click only
            // logs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Deletes each channel the app currently has; the list that map builds is not
                // used.
                manager.notificationChannels.map {
                    manager.deleteNotificationChannel(it.id)
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Joins ids with a comma and a space, so channels a and b show as "a, b". It is read
            // once here, so the text does not update after the delete button is pressed.
            _binding.logsTextView.text = manager.notificationChannels.map { it.id }.joinToString(separator = ", ")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Attaches an empty arguments bundle, so arguments is non-null for later reads.
         */
        fun newInstance(): DebugFragment {
            val fragment = DebugFragment()
            val args = Bundle()

            fragment.arguments = args
            return fragment
        }
    }
}
