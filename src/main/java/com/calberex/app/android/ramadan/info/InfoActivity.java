/*
 * Hosts the information screen: once the base activity is created, it calls
 * ManagerSlidingMenu.create with 6 and this activity, then shows a new InfoFragment through
 * changeFragment.
 */
package com.calberex.app.android.ramadan.info;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.calberex.app.android.ramadan.ManagerSlidingMenu;
import com.calberex.app.android.ramadan.utils.SimpleMenuActivity;

public class InfoActivity extends SimpleMenuActivity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ManagerSlidingMenu.create(6, this);
		Fragment nu = new InfoFragment();
		changeFragment(nu);
	}

	@Override
	protected String NAME_ACTIVITY() {
		return "Info Screen";
	}

	
}
