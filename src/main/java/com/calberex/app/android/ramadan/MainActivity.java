/*
 * Home screen of a sliding-menu activity that shows, for one chosen date, the default box's city
 * and country, Gregorian and Hijri dates, sahur and iftar times, the sahur alarm time and state,
 * and the count of missed days. onCreate wires the views, the day-step buttons, the two setup
 * buttons and the ads. onResume shows either the home view or the setup view depending on
 * ManagerBox.isSettings, and calls refreshBox only when settings exist. The options menu follows
 * the same isSettings check.
 */
package com.calberex.app.android.ramadan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingActivity;
import com.calberex.app.android.ramadan.home.ActionDialogFragment;
import com.calberex.app.android.ramadan.home.PrayerTimesDialogFragment;
import com.calberex.app.android.ramadan.home.settings.AutoActivity;
import com.calberex.app.android.ramadan.home.settings.CountryActivity;
import com.calberex.app.android.ramadan.home.settings.ErrorSettingsDialogFragment;
import com.calberex.app.android.ramadan.home.settings.ManualDetectionActivity;
import com.calberex.app.android.ramadan.times.BoxTimes;
import com.calberex.app.android.ramadan.times.ManagerApp;
import com.calberex.app.android.ramadan.times.ManagerBox;
import com.calberex.app.android.ramadan.times.SettingsManager;
import com.calberex.app.android.ramadan.utils.DateUtils;

import java.util.Date;

public class MainActivity extends SlidingActivity {	

	private static final String NAME_ACTIVITY = "Home Screen";
	private TextView mCountry;
	private TextView mCity;
	private TextView mDateView;
	private TextView mSahurTime;
	private TextView mIftarTime;
	private TextView mAlarmTime;
	private TextView mMissedDays;
	private TextView mSahurLabel;
	private TextView mIftarLabel;
	private TextView mAlarmLabel;
	/**
	 * Date being displayed; it starts as the current time in onCreate and moves only through the
	 * up and down buttons.
	 */
	private Date mDate;

	private ImageView mAlarmState;
	private ImageButton mUpDate;
	private ImageButton mDownDate;

	private LinearLayout mHomeView;
	private LinearLayout mSettingsView;
	private InterstitialAd mInterstitial;
	private Button mAutomaticButton;
	private Button mManualButton;
	private AdView mAdView;


	@SuppressLint("NewApi") @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Setup Sliding Menu
		setSlidingActionBarEnabled(true);
		getSlidingMenu().setBehindScrollScale(0);		
		setContentView(R.layout.activity_home);
		setBehindContentView(R.layout.menu);
		getSlidingMenu().setBehindOffsetRes(R.dimen.actionbar_home_width);

		Toolbar tb = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(tb);
		tb.setNavigationIcon(R.drawable.ic_action_menu);
		if (Build.VERSION.SDK_INT >= 21) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
		}
		
		setTitle("");

		// Index 0 highlights Home in the sliding menu, and tapping Home there then only closes the
		// menu.
		ManagerSlidingMenu.create(0, this);

		mHomeView = (LinearLayout) findViewById(R.id.home);
		mSettingsView = (LinearLayout) findViewById(R.id.settings);
		mAutomaticButton = (Button) findViewById(R.id.automatic);
		mManualButton = (Button) findViewById(R.id.manual);

		// Automatic setup opens AutoActivity with add=true; once it returns, onResume re-checks
		// isSettings and refreshes the screen.
		mAutomaticButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent;
				intent = new Intent(MainActivity.this, AutoActivity.class);
				intent.putExtra("add", true);
				startActivityForResult(intent, 0);					
			}
		});

		mManualButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent;
				// Manual setup opens ManualDetectionActivity when ManagerApp reports a connection,
				// otherwise CountryActivity.
				if (ManagerApp.getInstance().isConnected()) {
					intent = new Intent(MainActivity.this, ManualDetectionActivity.class);
				} else  {
					intent = new Intent(MainActivity.this, CountryActivity.class);
				}
				intent.putExtra("add", true);
				startActivityForResult(intent, 0);					
			}
		});

		mDownDate = (ImageButton) this.findViewById(R.id.down);
		mUpDate = (ImageButton) this.findViewById(R.id.up);
		mDateView = (TextView) this.findViewById(R.id.date);
		mAlarmLabel = (TextView) this.findViewById(R.id.alarm_label);
		mAlarmState = (ImageView) this.findViewById(R.id.alarm_state);
		mAlarmTime = (TextView) this.findViewById(R.id.alarm_time);
		mSahurLabel = (TextView) this.findViewById(R.id.sahur_label);
		mIftarLabel = (TextView) this.findViewById(R.id.iftar_label);
		mSahurTime = (TextView) this.findViewById(R.id.sahur_time);
		mIftarTime = (TextView) this.findViewById(R.id.iftar_time);
		mCity = (TextView) this.findViewById(R.id.city);
		mCountry = (TextView) this.findViewById(R.id.country);
		mMissedDays = (TextView) this.findViewById(R.id.missed);

		mDownDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Moves back a fixed 86,400,000 ms (1000·60·60·24), not a calendar day; the long
				// literals keep the product in long arithmetic.
				mDate = new Date(mDate.getTime() - 1000l * 60l * 60l * 24l);
				refreshBox();
			}
		});

		mUpDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDate = new Date(mDate.getTime() + 1000l * 60l * 60l * 24l);
				refreshBox();
			}
		});

		// Must be set before any refreshBox call, because refreshBox and both day buttons read
		// mDate.
		mDate = new Date();

	    mSahurLabel.setText(R.string.sahur);
	    mIftarLabel.setText(R.string.iftar);
	    mAlarmLabel.setText(R.string.alarm_section);
		
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

        AnalyticsManager.getInstance().sendScreenName(NAME_ACTIVITY);    
       
        mInterstitial = new InterstitialAd(this);
        
        mInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        
        // The interstitial is shown as soon as it loads; onResume loads it when ads are enabled.
        mInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mInterstitial.isLoaded()) {
                    mInterstitial.show();
                }
            }
        });
	}

	/**
	 * Writes into the shared default box: setDate and then initTimes must run in that order before
	 * any time getter, because the getters return the times computed for that date. The city is
	 * upper-cased, and the date field holds the Gregorian line above the Hijri line, which uses
	 * the box's Hijri value.
	 */
	public void refreshBox() {
		BoxTimes box = ManagerBox.getInstance().getDefaultBox();
		mCity.setText(box.getCity().toUpperCase());
		mCountry.setText(box.getCountry());
		box.setDate(mDate);
		box.initTimes();
		String gre = DateUtils.dateToStringGregorian(mDate);
		String hij = DateUtils.dateToStringHijri(mDate,box.getHijri());		
		mDateView.setText(gre + "\n" + hij);
		mSahurTime.setText(DateUtils.timeToString(box.getSahur()));
		mIftarTime.setText(DateUtils.timeToString(box.getIftar()));
		// When sahur is null, alarm stays null, an ErrorSettingsDialogFragment is shown and
		// timeToString is given null for the alarm field.
		Date alarm = null;
		if (box.getSahur() != null) {
			// Alarm is sahur plus the adjustment in minutes: sahur 04:10 with adjustment 10 gives
			// 04:20. The minute product is computed in int and then added to the long time.
			alarm = new Date(box.getSahur().getTime() + 60 * 1000 * SettingsManager.getInstance().getAdjustAlarmSahur());
		} else {
	        FragmentManager fm = getSupportFragmentManager();
	        ErrorSettingsDialogFragment errorDialog = ErrorSettingsDialogFragment.newInstance();			
			errorDialog.show(fm,"ErrorSettingsDialogFragment");
		}
		mAlarmTime.setText(DateUtils.timeToString(alarm));
		
		// The icon shows only whether the sahur alarm is on; the alarm time is displayed either
		// way.
		if (SettingsManager.getInstance().isAlarmSahur()) {
			mAlarmState.setImageResource(R.drawable.ic_notification_tone);
		} else {
			mAlarmState.setImageResource(R.drawable.ic_notification_silent);
		}
		// The number of missed days is converted to local digits before it is appended to the
		// label.
		String n = DateUtils.conversionNumberToLocal(ManagerBox.getInstance().getMissedDays().size());
		mMissedDays.setText(getText(R.string.missed_days)+" : "+ n);
	}	

	@Override
	public void onResume() {
		super.onResume();

		// The interstitial is loaded only when isAds allows it.
		if (ManagerApp.getInstance().isAds()) {
			// A new request is made on every resume, so the interstitial can appear again each
			// time the screen returns.
			mInterstitial.loadAd(new AdRequest.Builder().build());
		}
		// Makes onPrepareOptionsMenu run again so the menu matches the current isSettings state.
		supportInvalidateOptionsMenu();
		// Without settings only the panel with the automatic and manual buttons is visible, and
		// refreshBox is skipped, so the box is not read.
		if (ManagerBox.getInstance().isSettings()) {
			mHomeView.setVisibility(View.VISIBLE);
			mSettingsView.setVisibility(View.GONE);
			refreshBox();
		} else {
			mHomeView.setVisibility(View.GONE);
			mSettingsView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Cleared first so repeated preparation does not add duplicate items; with no settings the
		// menu stays empty.
		menu.clear();
		if (ManagerBox.getInstance().isSettings()) {
			getMenuInflater().inflate(R.menu.main, menu);
		}
		return super.onPrepareOptionsMenu(menu);
	}	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// True for handled items; any other id returns false so the framework can process it.
		boolean b = true;
		switch (item.getItemId()) {
		case android.R.id.home:
			toggle();
			break;
		case R.id.prayer_times:
	        FragmentManager fm = getSupportFragmentManager();
	        PrayerTimesDialogFragment prayerDialog = PrayerTimesDialogFragment.newInstance();
	        prayerDialog.show(fm,"PrayerTimesDialogFragment");
			break;
		case R.id.generalSettings:
	        FragmentManager fma = getSupportFragmentManager();
	        ActionDialogFragment actionDialog = ActionDialogFragment.newInstance(null);
	        actionDialog.show(fma,"ActionDialogFragment");
			break;
		default:
			b = false;
			break;
		}
		return b;
	}
}
