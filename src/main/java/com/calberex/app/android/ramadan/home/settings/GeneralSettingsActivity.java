/*
 * Hosts a GeneralSettingsFragment through changeFragment and reports "Adjust Screen" as its
 * activity name.
 */
package com.calberex.app.android.ramadan.home.settings;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.calberex.app.android.ramadan.utils.SimpleActivity;

public class GeneralSettingsActivity extends SimpleActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Fragment mGenFragment = new GeneralSettingsFragment();
		changeFragment(mGenFragment);

	}
	
	@Override
	protected String NAME_ACTIVITY() {
		return "Adjust Screen";
	}
}
