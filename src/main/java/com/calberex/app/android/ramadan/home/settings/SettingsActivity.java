/*
 * Settings screen that only hosts a SettingsFragment through the base class's changeFragment and
 * reports its own screen name.
 */
package com.calberex.app.android.ramadan.home.settings;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.calberex.app.android.ramadan.utils.SimpleActivity;

public class SettingsActivity extends SimpleActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Fragment settingsFragment = new SettingsFragment();

		changeFragment(settingsFragment);
	}

	@Override
	protected String NAME_ACTIVITY() {
		return "Settings Screen";
	}

}
