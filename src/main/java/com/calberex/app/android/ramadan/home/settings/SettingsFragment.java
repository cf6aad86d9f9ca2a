/*
 * Shows the adjustment preferences and keeps them consistent with the chosen calculation method.
 * While resumed, it listens for preference changes; each change re-evaluates which custom fields
 * are enabled and saves the settings box. Destroying the fragment clears the settings box and
 * rebuilds the events.
 */
package com.calberex.app.android.ramadan.home.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.support.v4.preference.PreferenceFragment;

import com.calberex.app.android.ramadan.R;
import com.calberex.app.android.ramadan.times.ManagerBox;
import com.calberex.app.android.ramadan.times.ManagerEvents;

public class SettingsFragment extends PreferenceFragment
		implements SharedPreferences.OnSharedPreferenceChangeListener {

	private SharedPreferences mPreferences;

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.adjust);
		mPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onResume() {
		super.onResume();
		enableMethodPreferences();

		// Registered only between onResume and onPause, so changes made while the fragment is not
		// visible trigger no save.
		getPreferenceScreen().getSharedPreferences().
				registerOnSharedPreferenceChangeListener(this);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onPause() {
		super.onPause();
		getPreferenceScreen().getSharedPreferences().
				unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops the settings box so none is left behind after the screen, then rebuilds the
		// events.
		ManagerBox.getInstance().setSettingsBoxTimes(null);
		ManagerEvents.initialize();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Any key change, not only the method, re-runs the enabling step and saves.
		enableMethodPreferences();
		ManagerBox.getInstance().saveSettingsBoxTimes();
	}

	/**
	 * Enable/disable the individually customized preferences depending on the calculation method.
	 */
	@SuppressWarnings("deprecation")
	private void enableMethodPreferences() {
		Preference fajrAngle = findPreference("fajrAngle");
		Preference ishaAngle = findPreference("ishaAngle");
		Preference ishaAfter = findPreference("ishaAfter");

		// The method is stored as a string. "3" is used when none is saved, and a non-numeric
		// value makes parseInt throw.
		int method = Integer.parseInt(mPreferences.getString("method", "3"));

		// Only methods 8 and 9 use custom angles
		if (method == 8 || method == 9) {
			fajrAngle.setEnabled(true);
			// Method 8 enables the Fajr and Isha angles, method 9 enables the Fajr angle and the
			// Isha offset, and all other methods disable all three.
			if (method == 8) {
				ishaAngle.setEnabled(true);
				ishaAfter.setEnabled(false);
			} else {
				ishaAngle.setEnabled(false);
				ishaAfter.setEnabled(true);
			}
		} else {
			fajrAngle.setEnabled(false);
			ishaAngle.setEnabled(false);
			ishaAfter.setEnabled(false);
		}
	}
}
