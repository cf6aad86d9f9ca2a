package com.calberex.app.android.ramadan.alarm

import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log

import com.calberex.app.android.ramadan.common.helpers.selectContent
import com.calberex.lib.android.prayetimes.events.EventSettings
import com.calberex.lib.android.prayetimes.events.ModeEvent
import com.calberex.lib.android.prayetimes.events.TypeEvent

import io.reactivex.subjects.PublishSubject

/**
 * The one sounding alarm of the process: a looping player and a repeating vibration. It lives here
 * rather than in AlarmActivity so that turning or leaving the alarm screen does not silence it; only
 * stop() does, called by the screen's Stop button or by OnStopAlarmReceiver.
 */
object AlarmPlayer {

    private const val TAG = "AlarmPlayer"

    /**
     * Id of the ongoing notification that carries the Stop action while the alarm sounds; stop()
     * removes it.
     */
    const val ALARM_NOTIFICATION_ID = 2

    /**
     * Off, on, off... in milliseconds; for the alarm it repeats until stopped, for a notification it
     * runs once.
     */
    val VIBRATION_PATTERN = longArrayOf(0, 800, 800, 800, 800)

    /**
     * Emits after each stop(), so an open alarm screen can close itself; the value carries no
     * meaning.
     */
    val stopped: PublishSubject<Int> = PublishSubject.create()

    /**
     * Both are null when nothing sounds. release() always returns them to null.
     */
    private var _player: MediaPlayer? = null
    private var _vibrator: Vibrator? = null

    /**
     * Starts the sound (Sound or Adhan mode) and the vibration (if set) of an alarm; whatever was
     * sounding before is stopped first, so two alarms never play together.
     */
    fun start(context: Context, eventSettings: EventSettings) {
        // release() also cancels the earlier alarm's vibration, even when this alarm has none.
        release()

        val uri = soundUri(context, TypeEvent.Alarm, eventSettings)
        // A null Uri (Disabled, Silent) still lets the vibration run.
        if (uri != null) {
            _player = play(context, uri)
        }

        if (eventSettings.vibrator) {
            _vibrator = vibrate(context)
        }
    }

    /**
     * Safe to call when nothing sounds; it still removes the alarm notification and tells an open
     * alarm screen to close.
     */
    fun stop(context: Context) {
        release()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(ALARM_NOTIFICATION_ID)
        // Emits even when nothing was sounding, so an open alarm screen always closes.
        stopped.onNext(0)
    }

    /**
     * The sound of an event as a Uri, or null when its mode plays none (Disabled, Silent).
     * Adhan sounds are raw resources named by the stored file name without its extension
     * ("adhan_1.mp3" is raw/adhan_1). Ringtones are stored as "<uri>/<id>", or "default" for the
     * system sound of the event's type; a ringtone whose file is gone gives that system sound too.
     */
    fun soundUri(context: Context, type: TypeEvent, eventSettings: EventSettings): Uri? {
        val defaultUri = RingtoneManager.getDefaultUri(
            if (type == TypeEvent.Alarm) RingtoneManager.TYPE_ALARM else RingtoneManager.TYPE_NOTIFICATION
        )
        val sound = eventSettings.sound

        return when (eventSettings.mode) {
            ModeEvent.Adhan -> {
                // "adhan_1.mp3" gives "adhan_1". A name without a dot is kept whole.
                val name = sound?.substringBeforeLast('.')
                // getIdentifier returns 0 when there is no such raw resource. A null sound also
                // gives 0, and both fall back to the default Uri.
                val id = name?.let { context.resources.getIdentifier(it, "raw", context.packageName) } ?: 0
                if (id != 0) {
                    Uri.parse("android.resource://" + context.packageName + "/raw/" + name)
                } else {
                    defaultUri
                }
            }
            ModeEvent.Sound -> {
                if (sound.isNullOrEmpty() || sound == "default") {
                    defaultUri
                } else {
                    // selectContent returns defaultUri when the stored content cannot be used.
                    selectContent(context, Uri.parse(sound), defaultUri)
                }
            }
            else -> null
        }
    }

    /**
     * Plays the Uri on the alarm stream, looping; null if it does not play.
     */
    private fun play(context: Context, uri: Uri): MediaPlayer? {
        // Created outside the try so that the catch can release it.
        val player = MediaPlayer()
        try {
            // Audio attributes must be set before prepare() to take effect.
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            player.setDataSource(context, uri)
            player.isLooping = true
            // Keeps the CPU awake while the alarm sounds with the screen off.
            player.setWakeMode(context.applicationContext, PowerManager.PARTIAL_WAKE_LOCK)
            // Any failure in setup throws into the catch below, which releases the player and
            // returns null.
            player.prepare()
            player.start()
            Log.d(TAG, "Playing $uri")
            return player
        } catch (e: Exception) {
            Log.e(TAG, "Cannot play $uri", e)
            player.release()
        }
        return null
    }

    private fun vibrate(context: Context): Vibrator? {
        @Suppress("DEPRECATION")
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        // When there is no vibrator, null is kept, so release() has nothing to cancel.
        if (vibrator == null || !vibrator.hasVibrator()) {
            return null
        }
        // Repeat index 0 restarts the whole pattern, so the vibration runs until cancel().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Alarm usage keeps the vibration going in Do Not Disturb, like the sound.
            @Suppress("DEPRECATION")
            vibrator.vibrate(
                VibrationEffect.createWaveform(VIBRATION_PATTERN, 0),
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()
            )
        } else {
            // Same pattern and repeat index as above, for Android 7 and earlier.
            @Suppress("DEPRECATION")
            vibrator.vibrate(VIBRATION_PATTERN, 0)
        }
        return vibrator
    }

    private fun release() {
        _player?.let {
            try {
                // stop() throws IllegalStateException in some player states. release() must still
                // run.
                it.stop()
            } catch (e: IllegalStateException) {
                // Never prepared or already stopped; release below is enough.
            }
            it.release()
        }
        _player = null
        _vibrator?.cancel()
        _vibrator = null
    }
}
