/*
 * Shows and edits the settings of one stored event, picked by the id given to newInstance.
 * onCreate loads that event's EventSettings from EventsSettingsManager. onViewCreated fills a
 * header with the type icon, type name and time name, then calls refreshPreferences, which builds
 * a preference list whose rows depend on the event's type and mode. Each row opens a
 * SelectActivity under the "EventSettingsEvent" tag, and picks come back into onEvent over RxBus.
 * onEvent writes the pick into the shared _eventSettings, may start a sound preview, saves through
 * the manager and rebuilds the list; the bus subscription lasts from onViewCreated to
 * onDestroyView.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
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
import com.calberex.lib.android.prayetimes.databinding.FragmentEventSettingsBinding
import com.calberex.lib.android.prayetimes.events.EventSettings
import com.calberex.lib.android.prayetimes.events.ModeEvent
import com.calberex.lib.android.prayetimes.events.TimeNameEventTrigger
import com.calberex.lib.android.prayetimes.events.TypeEvent
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager
import com.calberex.lib.android.prayetimes.managers.IconsManager
import com.calberex.lib.android.prayetimes.managers.sounds.SoundsManager
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase
import com.calberex.library.android.uimobiletoolbox.preference.SimplePreferenceAdapter
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import com.solravel.library.android.uimobiletoolbox.select.SelectActivity
import com.solravel.library.android.uimobiletoolbox.select.SelectModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import org.apache.commons.io.FilenameUtils

/**
 * Build instances with newInstance so the "id" argument exists; onCreate reads it with !! and
 * throws if it is absent.
 */
class EventSettingsFragment : Fragment() {

    /**
     * Dagger fills these in onAttach, before super.onAttach, so they can be used from onCreate
     * onward.
     */
    @Inject lateinit var translateManager: TranslateBase
    @Inject lateinit var eventsSettingsManager: EventsSettingsManager
    @Inject lateinit var regionSettingsManager: RegionSettingsManager
    @Inject lateinit var soundsManager: SoundsManager
    @Inject lateinit var iconsManager: IconsManager

    /**
     * Used only for the debug log lines that record sound and adhan picks in onEvent.
     */
    private val TAG = EventSettingsFragment::class.java.simpleName

    /**
     * Set in onCreateView; being lateinit, any read before the first inflate throws.
     */
    private lateinit var _binding: FragmentEventSettingsBinding
    /**
     * Key used both to load the event in onCreate and to store it back in onEvent.
     */
    private lateinit var _id: String
    /**
     * The single mutable settings object: refreshPreferences reads it to choose rows and
     * summaries, and onEvent changes it in place before saving it under _id.
     */
    private lateinit var _eventSettings: EventSettings
    /**
     * Replaced by a fresh adapter on every refreshPreferences call; it is never updated in place.
     */
    private lateinit var _adapter: SimplePreferenceAdapter
    /**
     * At most one ringtone preview is held, because onEvent stops the old one before it replaces
     * this reference.
     */
    private var _ringtone: Ringtone? = null
    /**
     * Adhan preview player, replaced on each adhan pick after the previous one is stopped.
     */
    private var _adhanPlay: MediaPlayer? = null

    companion object {
        /**
         * Stores the id under "id", the same key onCreate reads back.
         */
        fun newInstance(id: String): EventSettingsFragment {
            return EventSettingsFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString("id", id)
                    }
                }
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getEvent returns a pair whose second element is the settings; an unknown id makes the !!
        // throw as the fragment is created.
        _id = arguments!!.getString("id")!!
        _eventSettings = eventsSettingsManager.getEvent(_id)!!.second
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment machinery attaches the returned root itself.
        _binding = FragmentEventSettingsBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here and unregistering in onDestroyView keeps selection events tied to
        // each view, including one recreated without a new onCreate.
        RxBus.get().register(this)

        _binding.apply {
            // The type icon is tinted white and sized to 64dp; getIconType must return non-null
            // for this event type or the !! throws.
            typeImageView.setImageDrawable(
                iconsManager.getIconType(_eventSettings.type)!!
                    .color(Color.parseColor("#FFFFFF"))
                    .sizeDp(64)
            )

            typeTextView.text = translateManager.getTranslateType(_eventSettings.type)

            (_eventSettings.trigger as TimeNameEventTrigger).let {
                timeNameTextView.text = translateManager.getTranslateTimeName(it.timeName!!)
            }

            // A fixed size suits this list, since rows are swapped by replacing the whole adapter.
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.addItemDecoration(DividerItemDecoration(
                recyclerView.context,
                DividerItemDecoration.VERTICAL
            ))
        }
        // First build of the rows; every later build comes from onEvent after a change is saved.
        refreshPreferences()
    }

    /**
     * Rebuilds all rows from _eventSettings. The mode row always comes first. Alarm in Sound mode
     * adds vibrator, alarm sound and time adjustment. Notification in Silent adds vibrator.
     * Notification in Sound adds vibrator and notification sound, and in Adhan adds vibrator and
     * adhan. Every other combination shows the mode row only. Each row's last value argument is
     * the summary text, and its lambda runs on tap.
     */
    private fun refreshPreferences() {
        var builder = SimplePreferenceAdapter.Builder()
            .createSimpleItem(
                EventSettingsEvent.MODE,
                getString(R.string.event_settings_mode_title),
                getString(R.string.event_settings_mode_detail),
                translateManager.getTranslateMode(_eventSettings.mode)
            ) {
                // The pair from getModes supplies the two lists the picker receives; the value
                // sent back for this row is later cast to ModeEvent in onEvent.
                val modeValues = translateManager.getModes(_eventSettings)
                // The tag string "EventSettingsEvent" here must match the @Subscribe tag on
                // onEvent, and the key EventSettingsEvent.MODE tells onEvent which field to
                // change.
                SelectActivity.Builder(activity!!)
                    .create(
                        SelectModel(
                            getString(R.string.event_settings_mode_title),
                            "EventSettingsEvent",
                            EventSettingsEvent.MODE
                        )
                            .list(modeValues.first, modeValues.second)
                    )
                    .start()
            }

        // Only alarms get the time adjustment row, and only while in Sound mode.
        if (_eventSettings.type == TypeEvent.Alarm) {
            if (_eventSettings.mode == ModeEvent.Sound) {
                builder = builder
                    .createSimpleItem(
                        EventSettingsEvent.VIBRATOR,
                        getString(R.string.event_settings_vibrator_title),
                        getString(R.string.event_settings_vibrator_detail),
                        soundsManager.getVibrator(_eventSettings.vibrator)
                    ) {
                        val soundValues = soundsManager.getVibrators(_eventSettings.vibrator)
                        SelectActivity.Builder(activity!!)
                            .create(
                                SelectModel(
                                    getString(R.string.event_settings_vibrator_title),
                                    "EventSettingsEvent",
                                    EventSettingsEvent.VIBRATOR
                                )
                                    .list(soundValues.first, soundValues.second)
                            )
                            .start()
                    }
                    .createSimpleItem(
                        EventSettingsEvent.SOUND,
                        getString(R.string.event_settings_sound_title),
                        getString(R.string.event_settings_sound_detail),
                        soundsManager.getAlarm(_eventSettings.sound)
                    ) {
                        // The !! requires a stored sound whenever this row is tapped; the alarm
                        // list is built around the current one.
                        val soundValues = soundsManager.getAlarms(_eventSettings.sound!!)
                        SelectActivity.Builder(activity!!)
                            .create(
                                SelectModel(
                                    getString(R.string.event_settings_sound_title),
                                    "EventSettingsEvent",
                                    EventSettingsEvent.SOUND
                                )
                                    .list(soundValues.first, soundValues.second)
                            )
                            .start()
                    }
                    .createSimpleItem(
                        EventSettingsEvent.TIME_ADJUSTMENT,
                        getString(R.string.event_settings_time_adjustment_title),
                        getString(R.string.event_settings_time_adjustment_detail),
                        regionSettingsManager.intervalMsFormat(_eventSettings.interval)
                    ) {
                        // The slider works in negative minutes while interval is stored as
                        // positive seconds before the time; e.g. interval 1800 gives -30 on the
                        // slider, and onEvent reverses it.
                        val range = _eventSettings.interval.let { -it / 60 }
                        // The slider spans -120 to 0 minutes, so onEvent can store intervals from
                        // 0 to 7200 seconds; for example, a pick of -120 is stored as 7200.
                        SelectActivity.Builder(activity!!)
                            .create(
                                SelectModel(
                                    getString(R.string.event_settings_time_adjustment_title),
                                    "EventSettingsEvent",
                                    EventSettingsEvent.TIME_ADJUSTMENT
                                )
                                    .slider(
                                        -120, 0,
                                        range,
                                        "mins"
                                    )
                            )
                            .start()
                    }
            }
        } else if (_eventSettings.type == TypeEvent.Notification) {
            // A disabled notification keeps only the mode row, so no sound or vibrator choice is
            // offered.
            if (_eventSettings.mode == ModeEvent.Disabled) {
            } else if (_eventSettings.mode == ModeEvent.Silent) {
                builder = builder.createSimpleItem(
                        EventSettingsEvent.VIBRATOR,
                        getString(R.string.event_settings_vibrator_title),
                        getString(R.string.event_settings_vibrator_detail),
                        soundsManager.getVibrator(_eventSettings.vibrator)
                    ) {
                        val soundValues = soundsManager.getVibrators(_eventSettings.vibrator)
                        SelectActivity.Builder(activity!!)
                            .create(
                                SelectModel(
                                    getString(R.string.event_settings_vibrator_title),
                                    "EventSettingsEvent",
                                    EventSettingsEvent.VIBRATOR
                                )
                                    .list(soundValues.first, soundValues.second)
                            )
                            .start()
                    }
            } else if (_eventSettings.mode == ModeEvent.Sound) {
                // Same layout as the alarm sound row, but summary and choices come from the
                // notification list; picks still use the SOUND key, so they get a ringtone
                // preview.
                builder = builder.createSimpleItem(
                        EventSettingsEvent.VIBRATOR,
                        getString(R.string.event_settings_vibrator_title),
                        getString(R.string.event_settings_vibrator_detail),
                        soundsManager.getVibrator(_eventSettings.vibrator)
                    ) {
                        val soundValues = soundsManager.getVibrators(_eventSettings.vibrator)
                        SelectActivity.Builder(activity!!)
                            .create(
                                SelectModel(
                                    getString(R.string.event_settings_vibrator_title),
                                    "EventSettingsEvent",
                                    EventSettingsEvent.VIBRATOR
                                )
                                    .list(soundValues.first, soundValues.second)
                            )
                            .start()
                    }
                    .createSimpleItem(
                        EventSettingsEvent.SOUND,
                        getString(R.string.event_settings_sound_title),
                        getString(R.string.event_settings_sound_detail),
                        soundsManager.getNotification(_eventSettings.sound)
                    ) {
                        val soundValues = soundsManager.getNotifications(_eventSettings.sound!!)
                        SelectActivity.Builder(activity!!)
                            .create(
                                SelectModel(
                                    getString(R.string.event_settings_sound_title),
                                    "EventSettingsEvent",
                                    EventSettingsEvent.SOUND
                                )
                                    .list(soundValues.first, soundValues.second)
                            )
                            .start()
                    }
            } else if (_eventSettings.mode == ModeEvent.Adhan) {
                // The sound row here uses the ADHAN key, so its picks are treated as raw resource
                // file names and previewed with MediaPlayer instead of as ringtone URIs.
                builder = builder.createSimpleItem(
                        EventSettingsEvent.VIBRATOR,
                        getString(R.string.event_settings_vibrator_title),
                        getString(R.string.event_settings_vibrator_detail),
                        soundsManager.getVibrator(_eventSettings.vibrator)
                    ) {
                        val soundValues = soundsManager.getVibrators(_eventSettings.vibrator)
                        SelectActivity.Builder(activity!!)
                            .create(
                                SelectModel(
                                    getString(R.string.event_settings_vibrator_title),
                                    "EventSettingsEvent",
                                    EventSettingsEvent.VIBRATOR
                                )
                                    .list(soundValues.first, soundValues.second)
                            )
                            .start()
                    }
                    .createSimpleItem(
                        EventSettingsEvent.ADHAN,
                        getString(R.string.event_settings_sound_title),
                        getString(R.string.event_settings_sound_detail),
                        soundsManager.getAdhan(_eventSettings.sound)
                    ) {
                        val soundValues = soundsManager.getAdhans(_eventSettings.sound!!)
                        SelectActivity.Builder(activity!!)
                            .create(
                                SelectModel(
                                    getString(R.string.event_settings_sound_title),
                                    "EventSettingsEvent",
                                    EventSettingsEvent.ADHAN
                                )
                                    .list(soundValues.first, soundValues.second)
                            )
                            .start()
                    }
            }
        }

        // A new adapter is built and set each time, so rows for a mode that no longer applies
        // disappear at once.
        _adapter = builder.createAdapter()
        _binding.recyclerView.adapter = _adapter
    }

    override fun onResume() {
        super.onResume()
        // Any preview started by onEvent is stopped whenever the fragment resumes, such as on
        // return from another activity.
        _ringtone?.stop()
        _adhanPlay?.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the register call in onViewCreated, so a recreated view registers again
        // without a duplicate subscription.
        RxBus.get().unregister(this)
    }

    /**
     * Delivered on the main thread, so onEvent may change the settings, start playback and rebuild
     * the RecyclerView directly.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD,
        tags = [Tag("EventSettingsEvent")])
    /**
     * The pair holds the row key and the picked value, whose runtime type depends on the key:
     * ModeEvent for MODE, Boolean for VIBRATOR, Int for TIME_ADJUSTMENT and String for SOUND and
     * ADHAN. Any other type throws in the casts below.
     */
    fun onEvent(event: Pair<EventSettingsEvent, Any>) {
        when (event.first) {
            EventSettingsEvent.MODE -> {
                val eventValue = event.second as ModeEvent
                _eventSettings.mode = eventValue
                // The sound is replaced only when the new mode is Sound or Adhan; switching to
                // Silent or Disabled leaves the stored sound as it was, and both branches need a
                // non-null current sound for their !!.
                if (eventValue == ModeEvent.Sound) {
                    // Switching into Sound mode replaces whatever sound was stored with the first
                    // alarm or notification entry, as the event's type lists them, so a previous adhan
                    // file name never stays in place as a sound URI.
                    val sounds = if (_eventSettings.type == TypeEvent.Alarm) soundsManager.getAlarms(_eventSettings.sound!!) else soundsManager.getNotifications(_eventSettings.sound!!)
                    // Takes the value of the first entry in the list; an empty list would throw
                    // here.
                    _eventSettings.sound = sounds.first[0].value
                }
                if (eventValue == ModeEvent.Adhan) {
                    // Switching to Adhan likewise resets the sound to the first adhan entry, so a
                    // ringtone URI is never kept where a raw file name is expected.
                    _eventSettings.sound = soundsManager.getAdhans(_eventSettings.sound!!).first[0].value
                }
            }
            EventSettingsEvent.VIBRATOR -> _eventSettings.vibrator = event.second as Boolean
            EventSettingsEvent.TIME_ADJUSTMENT -> {
                // Inverse of the slider mapping in refreshPreferences: a pick of -30 minutes stores
                // 1800, so the adjustment always fires before the time, never after.
                _eventSettings.interval = -(event.second as Int) * 60
            }
            EventSettingsEvent.SOUND -> {
                // A SOUND value is a URI string, so it is both stored and parsed for the preview.
                val eventValue = event.second as String
                _eventSettings.sound = eventValue
                Log.d(TAG, "Event = $eventValue")
                // The old preview stops before the new one starts, so two ringtones never overlap;
                // the safe calls cope with getRingtone returning null.
                _ringtone?.stop()
                _ringtone = RingtoneManager.getRingtone(context, Uri.parse(eventValue))
                _ringtone?.play()
            }
            EventSettingsEvent.ADHAN -> {
                val fileName = event.second as String
                _eventSettings.sound = fileName
                Log.d(TAG, "Event = $fileName")
                // Stops the previous player, if any, before a new one replaces the reference.
                _adhanPlay?.stop()
                val sound = FilenameUtils.removeExtension(fileName)
                _adhanPlay = MediaPlayer().apply {
                    // On API 21 and later the player is given notification usage attributes; older
                    // releases get the matching notification stream type, so playback is routed
                    // alike on both.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        val audioAttributes = AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build()
                        setAudioAttributes(audioAttributes)
                    } else {
                        setAudioStreamType(AudioManager.STREAM_NOTIFICATION)
                    }
                }

                // The data source must be set before prepare; prepare is synchronous, so start can
                // follow at once.
                _adhanPlay?.setDataSource(
                    activity!! as Context, Uri.parse(
                        "android.resource://" +
                            activity!!.packageName +
                            "/raw/" +
                            sound
                    )
                )

                _adhanPlay?.prepare()
                _adhanPlay?.start()
            }
        }

        // Every handled pick is saved right away: the settings go back under _id and are
        // persisted, then the rows are rebuilt so summaries and visible rows follow the change.
        // For example, switching a notification from Silent to Adhan adds the adhan row.
        eventsSettingsManager.setEvent(_id, _eventSettings)
        eventsSettingsManager.saveSettings()
        refreshPreferences()
    }
}
