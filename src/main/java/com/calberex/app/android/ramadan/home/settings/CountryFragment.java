/*
 * Loads the country list from Geo/countries.txt, where each line is a name, optionally followed by
 * "|" and an id. Each line becomes three parallel entries: a display name, an id and a lowercase
 * code. Clicking a row starts CityActivity with these three values and the fragment's "add"
 * argument, so CityFragment can open the matching city file.
 */
package com.calberex.app.android.ramadan.home.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.calberex.app.android.ramadan.R;
import com.calberex.app.android.ramadan.utils.ListLoaderFragment;
import com.calberex.app.android.ramadan.utils.SimpleListAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class CountryFragment extends ListLoaderFragment {
	/**
	 * listCountry, listCode and mListCountryId are index-aligned, one entry per line of the asset
	 * file.
	 */
	private List<String> listCountry;
	private List<String> listCode;
	private List<String> mListCountryId;
	private Map<String, String> mapCountry;
	private Activity mActivity;

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Intent myIntent = new Intent(getActivity(), CityActivity.class);
		myIntent.putExtra("country", listCountry.get(position));
		myIntent.putExtra("countryId", mListCountryId.get(position));
		myIntent.putExtra("countryCode", listCode.get(position));
		// The fragment must be created with arguments, since getArguments() is dereferenced here.
		myIntent.putExtra("add", getArguments().getBoolean("add"));
		startActivityForResult(myIntent, 0);
	}
	
	@Override
	public void onPreExecuteLoader() {
		
	}

	@Override
	public Boolean doInBackgroundLoader() {
		try {
			LoadFile("Geo/countries.txt");
		} catch (IOException e) {
			// A read failure makes the loader report false, so onPostExecuteLoader builds no
			// adapter.
			return false;
		}
	   return true;
	}

	@Override
	public void onPostExecuteLoader(Boolean result) {
		if (result) {
			mList = new SimpleListAdapter(getActivity(), listCountry);
		}
	}

	@Override
	public boolean isRefreshToResume() {
		return false;
	}

	@Override
	public void onCreateViewInit(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mTextView.setText(getActivity().getResources().getText(R.string.empty).toString());
		
		mActivity = getActivity();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void LoadFile(String filename) throws IOException {
		InputStream inputStream;
		inputStream = getResources().getAssets().open(filename);
		// Fresh lists are created on every load, so a reload replaces the entries instead of
		// appending.
		listCountry = new ArrayList<String>();
		listCode = new ArrayList<String>();
		mListCountryId = new ArrayList<String>();
		if (inputStream != null) {
			BufferedReader mBufferedReader = new BufferedReader(
					new InputStreamReader(inputStream), 8192);

			String line;
			while ((line = mBufferedReader.readLine()) != null) {
				// The pipe is escaped because split takes a regular expression; a line with no
				// pipe gets an empty id.
				String[] b = line.split("\\|");
				
				String country = b[0];
				String countryId = "";
				
				if(b.length>1){
					countryId = b[1].trim();
				}
				
				// E.g. "United States" becomes "united_states". Locale.US keeps lowercasing
				// independent of the device language, and the result is the name CityFragment uses
				// to find the city file.
				String country_code = country.trim().toLowerCase(Locale.US)
						.replaceAll(" ", "_");
				// The untrimmed name is what is displayed and passed on.
				listCountry.add(country);
				listCode.add(country_code);
				mListCountryId.add(countryId);
					
			}
		}
	}

}
