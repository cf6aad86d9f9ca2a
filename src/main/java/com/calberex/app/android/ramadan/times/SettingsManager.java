/*
 * Wraps the app's default SharedPreferences in a lazily created single instance. It offers typed
 * getters and setters for the time format, the Sahur and Iftar offsets, the Sahur alarm and the
 * sound choices. Each setter writes one key and commits at once, and each getter supplies its own
 * default when the key is absent.
 */
package com.calberex.app.android.ramadan.times;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.calberex.app.android.ramadan.RamadanApplication;

public class SettingsManager {
	/**
	 * Initialized when getInstance first constructs the manager, so the application context must
	 * already be available then.
	 */
	private SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(RamadanApplication.getContext());
	private static SettingsManager INSTANCE = null;

	/**
	 * Constructeur privé
	 */
	private SettingsManager() {
	}

	/**
	 * 
	 * @return l'instance unique de la classe
	 */
	public static SettingsManager getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new SettingsManager();
		}
		return INSTANCE;
	}

	public void setTimeFormat(final boolean select) {
		// commit writes synchronously; its boolean result is ignored.
		mPreferences.edit().putBoolean("timeformat", select).commit();
	}

	public boolean isTimeFormat() {
		return mPreferences.getBoolean("timeformat", false);
	}

	public void setAdjustSahur(final int time) {
		// Offsets are stored as strings, so the matching getter parses them back to int.
		mPreferences.edit().putString("adjust_sahur", String.valueOf(time)).commit();
	}

	public int getAdjustSahur() {
		// Returns -10 when unset; a stored string that is not a decimal integer makes parseInt
		// throw NumberFormatException.
		return Integer.parseInt(mPreferences.getString("adjust_sahur", String.valueOf(-10)));
	}

	public void setAdjustIftar(final int time) {
		mPreferences.edit().putString("adjust_iftar", String.valueOf(time)).commit();
	}

	public int getAdjustIftar() {
		// Returns 0 when no Iftar offset has been saved.
		return Integer.parseInt(mPreferences.getString("adjust_iftar", String.valueOf(0)));
	}

	public void setAdjustAlarmSahur(final int time) {
		mPreferences.edit().putString("adjust_alarm_sahur", String.valueOf(time)).commit();
	}

	public int getAdjustAlarmSahur() {
		// Returns -30 when nothing has been saved.
		return Integer.parseInt(mPreferences.getString("adjust_alarm_sahur", String.valueOf(-30)));
	}

	public void setAlarmSahur(final boolean enable) {
		mPreferences.edit().putBoolean("alarm_sahur", enable).commit();
	}

	public boolean isAlarmSahur() {
		return mPreferences.getBoolean("alarm_sahur", true);
	}

	public void setAlarmTone(final String sound) {
		mPreferences.edit().putString("alarm_sahur_tone", sound).commit();
	}

	public String getAlarmTone() {
		// The literal "DEFAULT_SOUND" is returned when no tone has been saved, the same default
		// the notification tone uses.
		return mPreferences.getString("alarm_sahur_tone", "DEFAULT_SOUND");
	}

	public void setAlarmSahurVibrate(final boolean enable) {
		mPreferences.edit().putBoolean("alarm_sahur_vibrate", enable).commit();
	}

	public boolean isAlarmSahurVibrate() {
		return mPreferences.getBoolean("alarm_sahur_vibrate", true);
	}

	public void setNotificationTone(final String sound) {
		mPreferences.edit().putString("notification_tone", sound).commit();
	}

	public String getNotificationTone() {
		return mPreferences.getString("notification_tone", "DEFAULT_SOUND");
	}
}
