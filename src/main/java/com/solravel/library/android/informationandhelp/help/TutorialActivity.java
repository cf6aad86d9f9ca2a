/*
 * Runs a paged tutorial in a ViewPager, with one TutorialFragment for each tutorial_title entry,
 * holding its matching detail text and image. The Next button moves forward a page, and on the
 * last page it finishes the activity. The scroll-state listener switches the button label between
 * next and exit. The back key leaves through the same goBack path, and onDestroy records
 * firstTutorial as true in the default shared preferences.
 */
package com.solravel.library.android.informationandhelp.help;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solravel.library.android.informationandhelp.R;

import java.util.LinkedHashMap;
import java.util.Map;

public class TutorialActivity extends FragmentActivity {
	/**
	 * LinkedHashMap keeps insertion order, so adapter position i returns the fragment stored under
	 * "tutorial" + i.
	 */
	private Map<String, Fragment> mMap;
	private FragmentPagerAdapter mAdapter;
	private ViewPager mPager;
	private SharedPreferences mPreferences;
	private Button mButtonNext;
	/**
	 * Page count, set once after the map is filled; the last page index is mCount - 1.
	 */
	private int mCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_tutorial);

		mButtonNext = (Button) findViewById(R.id.next);
		mButtonNext.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Log.d("TutorialActivity", "Current=" + mPager.getCurrentItem());
				Log.d("TutorialActivity", "Count=" + mCount);

				// With three titles mCount is 3, so a click on page 2 exits and clicks on pages 0
				// and 1 move forward.
				if (mPager.getCurrentItem() == mCount - 1) {
					goBack();
				} else {
					mPager.setCurrentItem(mPager.getCurrentItem() + 1);
				}
			}
		});

		// Added fragments one by one
		mMap = new LinkedHashMap<String, Fragment>();
		Resources ressource = getResources();
		String[] titles = ressource.getStringArray(R.array.tutorial_title);
		String[] details = ressource.getStringArray(R.array.tutorial_detail);
		TypedArray images = getResources().obtainTypedArray(R.array.tutorial_image);

		for (int i = 0; i < titles.length; i++) {
			// The details and images arrays need at least as many entries as titles. A shorter
			// details array throws, and a missing image yields -1 from getResourceId.
			mMap.put("tutorial" + i, TutorialFragment.newInstance(titles[i], details[i], images.getResourceId(i, -1)));
		}

		// Create an adapter with the fragments we show on the ViewPager
		mAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
			@NonNull
			@Override
			public Fragment getItem(int position) {
				return mMap.values().toArray(new Fragment[0])[position];
			}

			@Override
			public int getCount() {
				return mMap.size();
			}
		};
		mPager = (ViewPager) findViewById(R.id.pager);
		mPager.setAdapter(mAdapter);

		mCount = mMap.size();

		mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			public void onPageSelected(int arg0) {
			}

			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			public void onPageScrollStateChanged(int arg0) {
				Log.d("TutorialActivity", "onPageScrollStateChanged=" + arg0);
				if (mPager.getCurrentItem() == mCount - 1) {
					mButtonNext.setText(R.string.exit);
				} else {
					mButtonNext.setText(R.string.next);
				}
			}
		});

		mPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// commit writes synchronously, and this runs on every destroy of the activity, however the
		// tutorial was left.
		mPreferences.edit().putBoolean("firstTutorial", true).commit();
	}

	private void goBack() {
		finish();
		overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_in_bottom);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean result;

		// The back key is consumed on key up and routed through goBack, so it uses the same exit
		// animation. Other keys go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			result = true;
		} else {
			result = super.onKeyUp(keyCode, event);
		}
		return result;
	}

}
