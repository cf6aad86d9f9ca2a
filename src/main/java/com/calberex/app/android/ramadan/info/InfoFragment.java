/*
 * Builds a preferences screen from the info XML resource and attaches a click handler to each
 * entry, looked up by key. The share, follow and opinion entries pass the host activity to
 * SocialManager. The SMS and mail entries build intents whose text comes from asset pages read by
 * LoadFile, and the legal and about entries open WebActivity with a page name and a title. A
 * shared-preference listener is registered only between onResume and onPause, and its callback is
 * empty. Each handler returns true, which marks the click as handled.
 */
package com.calberex.app.android.ramadan.info;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.support.v4.preference.PreferenceFragment;
import android.text.Html;

import com.calberex.app.android.ramadan.R;
import com.calberex.app.android.ramadan.times.SocialManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;

/**
 * Fragment Information screen
 */
public class InfoFragment extends PreferenceFragment implements OnSharedPreferenceChangeListener {
	private Preference mInfoLegal;
	
	private Preference mInfoAbout;
	
	private Preference mInfoOpinion;
	
	private Preference mFollowFacebook;
	private Preference mFollowTwitter;
	private Preference mFollowGoogle;
	
	private Preference mShareFacebook;
	private Preference mShareTwitter;
	private Preference mShareGoogle;
	private Preference mShareSMS;
	private Preference mShareMail;
	
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// This must run before any findPreference call, because the keys below are looked up in
		// the hierarchy it loads; a key missing from the resource yields null, and the setter call
		// that follows would then throw.
		addPreferencesFromResource(R.xml.info);
		
		mShareFacebook = (Preference)findPreference("shareFacebook");
		mShareFacebook.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				SocialManager.serviceSendFacebook(getActivity());
				return true;
			}
		});
		
		mShareTwitter = (Preference)findPreference("shareTwitter");
		mShareTwitter.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				SocialManager.serviceSendTwitter(getActivity());
				return true;
			}
		});
		
		mShareGoogle = (Preference)findPreference("shareGoogle");
		mShareGoogle.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				SocialManager.serviceSendGoogle(getActivity());
				return true;
			}
		});
		
		mShareSMS = (Preference)findPreference("shareSMS");
		// Only devices that report telephony get an SMS handler; on other devices the entry stays
		// visible but is disabled, so it can't be tapped.
		if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
			mShareSMS.setOnPreferenceClickListener(new OnPreferenceClickListener() {
				@Override
				public boolean onPreferenceClick(Preference preference) {
					// Sharing SMS
					Intent sms = new Intent(Intent.ACTION_VIEW);
					sms.setData(Uri.parse("sms:"));
					// The sms: URI without a number opens a messaging app with no recipient, and
					// sms_body fills in the text, read from Pages/ plus the share_sms_url string
					// plus .txt; for a string value of share, the file is Pages/share.txt.
					sms.putExtra("sms_body", LoadFile(getText(R.string.share_sms_url).toString()+".txt"));
					startActivity(sms);	
					
					return true;
				}
			});
		} else {
			mShareSMS.setEnabled(false);
		}
		
		mShareMail = (Preference)findPreference("shareMail");
		mShareMail.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				 // Gmail
	            Intent mail = new Intent(Intent.ACTION_SEND);
	            mail.setType("text/html");
	            mail.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.share_message_title));
	            // The body is an HTML asset, Pages/ plus the share_mail_url string plus .html,
	            // turned into styled text by Html.fromHtml.
	            mail.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(LoadFile(getText(R.string.share_mail_url).toString()+".html")));
	            final PackageManager packageManager = getActivity().getPackageManager();
	            // Lists every activity that can handle this send intent, so that a Gmail client
	            // can be picked out of them.
	            final List<ResolveInfo> list = packageManager.queryIntentActivities(mail, 0);

	            ResolveInfo gmail = null;
	            for (final ResolveInfo resolveInfo : list) {
	                // A package ending in .gm or an activity name containing gmail counts as a
	                // match; lowercasing with Locale.US keeps the check the same in every device
	                // language. The loop has no break, so the last match wins.
	                if (resolveInfo.activityInfo.packageName.endsWith(".gm")
	                        || resolveInfo.activityInfo.name.toLowerCase(Locale.US).contains("gmail")) {
	                    gmail = resolveInfo;
	                }
	            }

	            // With no match the intent stays implicit and the system picks the receiving app.
	            if (gmail != null) {
	                mail.setClassName(gmail.activityInfo.packageName, gmail.activityInfo.name);
	            }

	            startActivity(mail);
				
				return true;
			}
		});
		
		mFollowFacebook = (Preference)findPreference("followFacebook");
		mFollowFacebook.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				SocialManager.serviceFacebook(getActivity());
				return true;
			}
		});
		
		mFollowTwitter = (Preference)findPreference("followTwitter");
		mFollowTwitter.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				SocialManager.serviceTwitter(getActivity());
				return true;
			}
		});
		
		mFollowGoogle = (Preference)findPreference("followGoogle");
		mFollowGoogle.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				SocialManager.serviceGoogle(getActivity());
				return true;
			}
		});
		
		mInfoLegal = (Preference)findPreference("infoLegal");
		mInfoLegal.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				Intent i = new Intent(getActivity(), WebActivity.class);
				// WebActivity gets the page under the url extra, the string plus .html, and the
				// title text; the legal and about entries differ only in these two values.
				i.putExtra("url", getText(R.string.info_legal_url)+".html");
				i.putExtra("title", getText(R.string.legaltitle));
				startActivity(i);
				return true;
			}
		});
		
		mInfoAbout = (Preference)findPreference("infoAbout");
		mInfoAbout.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				Intent i = new Intent(getActivity(), WebActivity.class);
				i.putExtra("url", getText(R.string.info_about_url)+".html");
				i.putExtra("title", getText(R.string.abouttitle));
				startActivity(i);
				return true;
			}
		});
		
		mInfoOpinion = (Preference)findPreference("infoOpinion");
		mInfoOpinion.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				SocialManager.serviceStore(getActivity());
				return true;
			}
		});
	 }

	@Override
	public void onResume() {
		super.onResume();
		// This registration is paired with the removal in onPause, so the listener only gets
		// changes while the fragment is resumed.
		getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
	}
	 
	@Override
	public void onPause() {
		super.onPause();
		getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
	}
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	// Reads the file at the specified path in assets folder
	private String LoadFile (String nomFitxer){
        // Both strings start empty, so an empty file or a failed read returns an empty string, not
        // null.
        String sCadena = new String();
        String sCadenaTotal = new String();
 
        InputStream is = null;
        try {
        	is = getResources().getAssets().open("Pages/" +  nomFitxer);
        	if(is!=null){
                BufferedReader buffreader = new BufferedReader(new InputStreamReader (is), 8192);
                // readLine strips line terminators and the lines are appended directly, so a file
                // holding a, a newline, then b yields ab.
                while ((sCadena = buffreader.readLine ())!= null) {
               	 sCadenaTotal += sCadena;
                }
        	}
        	else
        	{
        		sCadenaTotal = "";
        	}
        } catch(IOException ex) {
       	 // An IOException, such as one for a missing asset, is only logged; the method then
       	 // returns whatever was read before the failure.
       	 ex.printStackTrace();
        }

        return sCadenaTotal;
	}

}
