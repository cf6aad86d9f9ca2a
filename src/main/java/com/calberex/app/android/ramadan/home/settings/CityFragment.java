/*
 * Loads city records from comma-separated asset files for the country passed in the activity
 * intent and adds a search box above the list. A second after typing stops, the city list is
 * filtered by name. Tapping a result writes that city's coordinates either into a new default
 * BoxTimes or into the existing default box, depending on the "add" extra. It then calls
 * updateBox, reinitializes ManagerEvents and finishes the activity with result code 2. listElement
 * holds every loaded city, while listCity and listSelect hold the current matches in the same
 * order.
 */
package com.calberex.app.android.ramadan.home.settings;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.calberex.app.android.ramadan.R;
import com.calberex.app.android.ramadan.times.Adjustment;
import com.calberex.app.android.ramadan.times.BoxTimes;
import com.calberex.app.android.ramadan.times.BoxTimesParameters;
import com.calberex.app.android.ramadan.times.ManagerApp;
import com.calberex.app.android.ramadan.times.ManagerBox;
import com.calberex.app.android.ramadan.times.ManagerEvents;
import com.calberex.app.android.ramadan.utils.ListLoaderFragment;
import com.calberex.app.android.ramadan.utils.SimpleListAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

public final class CityFragment extends ListLoaderFragment {
	private BoxTimesParameters mBoxTimesParams;
	private List<City> listElement;
	/**
	 * Parallel to listCity, so index i here is the City behind display row i; onListItemClick
	 * depends on the two lists being built together.
	 */
	private List<City> listSelect;
	private EditText edittext;
	private String country;
	private String countryCode;
	private String countryId;
	private Activity mActivity;
	private List<String> listCity;
	private Handler handler;
	/**
	 * The pending search timer, replaced on every qualifying edit.
	 */
	private Timer timer;

	@Override
	public void onPreExecuteLoader() {

	}

	@Override
	public Boolean doInBackgroundLoader() {
		// Both lists are rebuilt on every run, so a query shorter than two characters leaves them
		// empty and the list shows nothing.
		listCity = new ArrayList<String>();
		listSelect = new ArrayList<City>();
		if (edittext.getText().length() > 1) {
			for (City mCityTmp : listElement) {
				if (mCityTmp.getName().toLowerCase()
						.contains(edittext.getText().toString().toLowerCase())) {
					// Rows show the postal code when there is one, e.g. "Springfield - 12345",
					// otherwise only the name.
					if (mCityTmp.getPostal().length() > 0)
						listCity.add(mCityTmp.getName()+" - "+mCityTmp.getPostal());
					else
						listCity.add(mCityTmp.getName());
					listSelect.add(mCityTmp);
				}
			}
		}
		return true;
	}

	@Override
	public void onPostExecuteLoader(Boolean result) {
		if (result) {
			mList = new SimpleListAdapter(getActivity(), listCity);
		}
	}

	@Override
	public boolean isRefreshToResume() {
		return false;
	}

	@Override
	public void onCreateViewInit(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mTextView.setText(getActivity().getResources().getText(R.string.empty)
				.toString());
		
		// Inserted at child index 0 so the search field sits above the list.
		edittext = new EditText(mainView.getContext());
		mainView.addView(edittext, 0);

		mActivity = getActivity();
		country = getActivity().getIntent().getStringExtra("country");
		countryCode = getActivity().getIntent().getStringExtra("countryCode");
		countryId = getActivity().getIntent().getStringExtra("countryId");
		listElement = new ArrayList<City>();
		// For "usa" and "canada", every file under Geo whose name contains the code is loaded, so
		// cities can come from several files; any other code reads exactly code + ".txt". The
		// countryCode extra must be present, since it is dereferenced here.
		if (countryCode.equals("usa") || countryCode.equals("canada")) {

			AssetManager assetManger = getActivity().getAssets();
			String[] files;
			try {
				// If listing or reading fails partway, listElement keeps whatever was already
				// added.
				files = assetManger.list("Geo");
				for (String country_array : files) {
					if (country_array.contains(countryCode)) {
						LoadFile(country_array);
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			try {
				LoadFile(countryCode + ".txt");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// The no-argument Handler binds to the looper of the thread running this method, so posted
		// refreshes run on that thread.
		handler = new Handler();

		edittext.requestFocus();
		edittext.setHint(R.string.search);
		edittext.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				// Cancelling the previous timer means only the last edit inside one second
				// triggers a search; a cancelled Timer cannot be rescheduled, so a new one is made
				// below.
				if (timer != null) {
					// The string is edited:
					timer.cancel();
				}
				
				// Under two characters no search is scheduled, so the previously shown results
				// stay on screen; e.g. deleting "pa" back to "p" cancels the pending search and
				// leaves the old list.
				if(s.length() > 1){
				// Create the task:
				TimerTask task = new TimerTask() {
					@Override
					public void run() {
						// TimerTask runs on the Timer's own background thread, so the refresh is
						// handed to the handler rather than run here.
						handler.post(new MyRunnable());
					}
				};

				timer = new Timer("refresh");

				// Schedule the timer to run the task after 1 second:
				timer.schedule(task, 1000L);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
		});
	}

	public class MyRunnable implements Runnable {
		@Override
		public void run() {
			doRefreshLoadTask();
		}
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		mBoxTimesParams = new BoxTimesParameters();
		mBoxTimesParams.setLatitude((double) listSelect.get(position).getLatitude());
		mBoxTimesParams.setLongitude((double) listSelect.get(position).getLongitude());
		mBoxTimesParams.setCountry(country);
		mBoxTimesParams.setCountryId(countryId);
		mBoxTimesParams.setCity(listSelect.get(position).getName());
		// The time zone is taken from the device default, not from the city record's utc and dst
		// fields.
		mBoxTimesParams.setTimeZone(TimeZone.getDefault().getID());
		
		// The first Adjustment for the country supplies the calculation method and per-prayer
		// offsets; it is only read on the add path.
		Adjustment mAdUpdate = (Adjustment) ManagerApp.getInstance()
				.getAdjustments(mBoxTimesParams.getCountryId()).get(0);
		
		boolean isAdd = getActivity().getIntent().getBooleanExtra("add", false);
		
		if (isAdd) {
			BoxTimes mBoxTimes = new BoxTimes(0,
					mBoxTimesParams.getCountry(),
					mBoxTimesParams.getCity(),
					mBoxTimesParams.getLatitude().floatValue(),
					mBoxTimesParams.getLongitude().floatValue(),
					mAdUpdate.getMethod(), 0,0,
					0, mAdUpdate.getAdjustmentAsr(),
					mAdUpdate.getAngleBasedMethod(), 0,
					mBoxTimesParams.getTimeZone(),
					mAdUpdate.getAdjustmentFajr(),
					mAdUpdate.getAdjustmentDhuhr(),
					mAdUpdate.getAdjustmentAsr(),
					mAdUpdate.getAdjustmentMaghrib(),
					mAdUpdate.getAdjustmentIsha());
			
			ManagerBox.getInstance().setDefaultBox(mBoxTimes);
		}else{
			// Editing in place changes only location and time zone, leaving the box's method and
			// adjustments as they were.
			BoxTimes mBoxTmp = ManagerBox.getInstance().getDefaultBox();
			mBoxTmp.setCountry(mBoxTimesParams.getCountry());
			mBoxTmp.setCity(mBoxTimesParams.getCity());
			mBoxTmp.setLatitude(mBoxTimesParams.getLatitude().floatValue());
			mBoxTmp.setLongitude(mBoxTimesParams.getLongitude().floatValue());
			mBoxTmp.setTimeZone(mBoxTimesParams.getTimeZone());
		}

		ManagerBox.getInstance().updateBox();

		ManagerEvents.initialize();

		// Result code 2 tells the calling activity that a city was chosen.
		mActivity.setResult(2);
		mActivity.finish();	
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Reads "Geo/" + filename line by line; lines with fewer than six comma fields are skipped,
	 * and a non-numeric latitude or longitude throws NumberFormatException, which is not caught.
	 * E.g. "Springfield, 12345,40.1,-89.6,x,y" gives name "Springfield" and postal "12345".
	 */
	private void LoadFile(String filename) throws IOException {
		InputStream inputStream;
		inputStream = getResources().getAssets().open("Geo/" + filename);
		if (inputStream != null) {
			BufferedReader mBufferedReader = new BufferedReader(
					new InputStreamReader(inputStream), 8192);

			String line;
			while ((line = mBufferedReader.readLine()) != null) {
				String[] b = line.split(",");
				// Each line needs name, postal, latitude, longitude, utc and dst
				if (b.length > 5) {
					float latitude = Float.parseFloat(b[2]);
					float longitude = Float.parseFloat(b[3]);
					String utc = b[4];
					String dst = b[5];
					listElement.add(new City(b[0].trim(), b[1].trim(), latitude,
							longitude, utc, dst));

				}
			}
		}
	}

	private static boolean isNumeric(String str) {
		boolean ret = false;
		try {
			Double.parseDouble(str);
			ret = true;
		} catch (NumberFormatException e) {
			ret = false;
		}
		return ret;
	}

}
