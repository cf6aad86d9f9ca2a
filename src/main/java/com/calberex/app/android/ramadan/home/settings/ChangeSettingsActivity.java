/*
 * Hosts a ChangeSettingsFragment through the inherited changeFragment helper on creation and
 * reports its screen name as "Change Screen" through the NAME_ACTIVITY override.
 */
package com.calberex.app.android.ramadan.home.settings;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.calberex.app.android.ramadan.utils.SimpleActivity;

public class ChangeSettingsActivity extends SimpleActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Fragment changeSettingsFragment = new ChangeSettingsFragment();
        changeFragment(changeSettingsFragment);
    }

    @Override
    protected String NAME_ACTIVITY() {
        return "Change Screen";
    }
}
