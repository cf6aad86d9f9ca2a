/*
 * Preference screen offering two ways to change the city: one entry opens automatic detection and
 * the other opens manual search, each as an activity started for a result. While resumed, it
 * listens for shared-preference changes and re-initializes events on each one. When destroyed, it
 * clears the settings box held by ManagerBox.
 */
package com.calberex.app.android.ramadan.home.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.support.v4.preference.PreferenceFragment;

import com.calberex.app.android.ramadan.R;
import com.calberex.app.android.ramadan.times.ManagerBox;
import com.calberex.app.android.ramadan.times.ManagerEvents;

public class ChangeSettingsFragment extends PreferenceFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    // general
    private Preference mAutomatic;
    private Preference mManual;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The screen is cleared before the XML is loaded, so each resume rebuilds the preferences
        // instead of adding them a second time.
        setPreferenceScreen(null);
        addPreferencesFromResource(R.xml.change);

        PreferenceManager.getDefaultSharedPreferences(getActivity());

        mAutomatic = findPreference("change_city_auto");
        mAutomatic.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Intent intent = new Intent(getActivity(), AutoActivity.class);
                startActivityForResult(intent, 0);
                return true;
            }
        });
        mManual = findPreference("change_city_manual");
        mManual.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Intent intent = new Intent(getActivity(), ManualDetectionActivity.class);
                startActivityForResult(intent, 0);
                return true;
            }
        });

        // Registered in onResume and removed in onPause, so changes are handled only while the
        // fragment is in the foreground.
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the settings box that the detection screens may have set, once this screen is
        // destroyed.
        ManagerBox.getInstance().setSettingsBoxTimes(null);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        ManagerEvents.initialize();
    }
}
