/*
 * Help screen built as a preference list from R.xml.help. One entry opens the FAQ page in
 * WebActivity and the other hands off to SocialManager to send mail. While resumed, the fragment
 * registers itself as a listener on the screen's shared preferences.
 */
package com.calberex.app.android.ramadan.help;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.support.v4.preference.PreferenceFragment;

import com.calberex.app.android.ramadan.R;
import com.calberex.app.android.ramadan.info.WebActivity;
import com.calberex.app.android.ramadan.times.SocialManager;

public class HelpFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

	private Preference mHelpFaq;

	private Preference mHelpContact;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Load the help preferences from an XML resource
		addPreferencesFromResource(R.xml.help);

		// The key must exist in R.xml.help, as the result is used without a null check.
		mHelpFaq = (Preference) findPreference("helpFaq");
		mHelpFaq.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				Intent i = new Intent(getActivity(), WebActivity.class);
				// The URL is the help_faq_url string with ".html" appended, and it is passed to
				// WebActivity as an extra together with the title.
				i.putExtra("url", getText(R.string.help_faq_url) + ".html");
				i.putExtra("title", getText(R.string.faq));
				startActivity(i);
				// Returning true marks the click as handled.
				return true;
			}
		});

		mHelpContact = (Preference) findPreference("helpContact");
		mHelpContact.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				SocialManager.serviceSendMail(getActivity());

				return true;
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registering here and removing in onPause keeps the listener attached only while the
		// fragment is resumed.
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
	}


	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
	}

}
