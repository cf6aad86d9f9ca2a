/*
 * Lets the user pick a location by typing a search: the text goes to a geocoding web service,
 * matching places are listed, and picking one asks a time zone service about that point before
 * showing its details and a small map. Both requests run asynchronously, and their success
 * callbacks move the screen between an empty panel, the result list and the detail panel. The
 * chosen place builds up in one shared parameters object. The confirm button then either stores it
 * as a new default box or writes its location into the current default box.
 */
package com.calberex.app.android.ramadan.home.settings;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.calberex.app.android.ramadan.AnalyticsManager;
import com.calberex.app.android.ramadan.R;
import com.calberex.app.android.ramadan.RamadanApplication;
import com.calberex.app.android.ramadan.geocode.AddressComponent;
import com.calberex.app.android.ramadan.geocode.Geocode;
import com.calberex.app.android.ramadan.geocode.GeocodeResponse;
import com.calberex.app.android.ramadan.geocode.TimeZoneResponse;
import com.calberex.app.android.ramadan.times.Adjustment;
import com.calberex.app.android.ramadan.times.BoxTimes;
import com.calberex.app.android.ramadan.times.BoxTimesParameters;
import com.calberex.app.android.ramadan.times.ManagerApp;
import com.calberex.app.android.ramadan.times.ManagerBox;
import com.calberex.app.android.ramadan.times.ManagerEvents;
import com.calberex.app.android.ramadan.utils.SimpleListAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.Header;

public class ManualDetectionActivity extends ActionBarActivity {

	private static final String NAME_ACTIVITY = "Manual Detection Screen";

	/**
	 * Values passed to showView to choose which of the three panels is visible.
	 */
	private static final int EMPTY_VIEW = 0;
	private static final int LIST_VIEW = 1;
	private static final int DETAIL_VIEW = 2;

	private SupportMapFragment mMap;

	private EditText mEditText;

	private LinearLayout mDetailLayout;
	private LinearLayout mEmptyLayout;

	private TextView mLatitude;
	private TextView mLongitude;
	private TextView mCountry;
	private TextView mCity;
	private TextView mTimeZone;
	private Button mButton;

	private ListView mListView;

	/**
	 * Places from the latest geocode reply, in the same order as the list rows, so a row position
	 * indexes straight into it.
	 */
	private List<BoxTimesParameters> mListSearchCity;

	/**
	 * The single place being chosen: a row click fills position, country, country code and city,
	 * and the time zone reply adds the zone id before displayResults reads it.
	 */
	private BoxTimesParameters mBoxTimesParams;

	private Gson mGson;

	/** Adding an address ? */
	private boolean isAdd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_manual_detection);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);

		// Read once here. The confirm button uses it to choose between storing a new default box
		// and editing the existing one; when the extra is missing, the existing box is edited.
		isAdd = getIntent().getBooleanExtra("add", false);

		mEditText = (EditText) findViewById(R.id.searchView);
		mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				// Only the keyboard's search action runs a query; other actions return false so
				// the system handles them.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					getCountryAndCity(v.getText().toString());
					// Focus is cleared and the soft keyboard is toggled off so the result panels
					// are not covered.
					v.clearFocus();
					InputMethodManager imm =
							(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
					handled = true;
				}
				return handled;
			}
		});

		mListSearchCity = new ArrayList<BoxTimesParameters>();

		mEmptyLayout = (LinearLayout) findViewById(R.id.empty);
		mDetailLayout = (LinearLayout) findViewById(R.id.detail);
		mListView = (ListView) findViewById(R.id.listView);

		mGson = new Gson();
		mBoxTimesParams = new BoxTimesParameters();

		AnalyticsManager.getInstance().sendScreenName(NAME_ACTIVITY);
	}

	/**
	 * Shows exactly one of the three panels and hides the other two; any value other than the
	 * three constants leaves visibility unchanged.
	 */
	private void showView(int view) {
		if (view == EMPTY_VIEW) {
			mEmptyLayout.setVisibility(View.VISIBLE);
			mListView.setVisibility(View.GONE);
			mDetailLayout.setVisibility(View.GONE);
		} else if (view == LIST_VIEW) {
			mEmptyLayout.setVisibility(View.GONE);
			mListView.setVisibility(View.VISIBLE);
			mDetailLayout.setVisibility(View.GONE);
		} else if (view == DETAIL_VIEW) {
			mEmptyLayout.setVisibility(View.GONE);
			mListView.setVisibility(View.GONE);
			mDetailLayout.setVisibility(View.VISIBLE);
		}
	}

	private void showListCity() {
		List<String> list = new ArrayList<String>();
		for (BoxTimesParameters boxTimesParams : mListSearchCity) {
			// Rows read as city, a dash, then country, for example "Paris - France", in the same
			// order as mListSearchCity.
			list.add(boxTimesParams.getCity() + " - " + boxTimesParams.getCountry());
		}
		SimpleListAdapter adapter =
				new SimpleListAdapter(this, list);
		mListView.setAdapter(adapter);

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Copies the row's fields into the shared object rather than replacing it; the
				// time zone is left for the reply to getTimeZone to fill.
				BoxTimesParameters boxTimesParams = mListSearchCity.get(position);
				mBoxTimesParams.setLatitude(boxTimesParams.getLatitude());
				mBoxTimesParams.setLongitude(boxTimesParams.getLongitude());
				mBoxTimesParams.setCountry(boxTimesParams.getCountry());
				mBoxTimesParams.setCountryId(boxTimesParams.getCountryId());
				mBoxTimesParams.setCity(boxTimesParams.getCity());
				getTimeZone();
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item, including the toolbar back arrow, closes the screen.
		finish();
		return true;
	}

	/**
	 * Get the Country and the city with the geocoding service.
	 */
	private void getCountryAndCity(String city) {
		Uri.Builder builder = new Uri.Builder();
		// Query values are encoded by Uri.Builder, so a search for "New York" is sent as
		// address=New%20York. The reply language follows the app's language setting.
		builder.scheme("http")
				.authority("maps.google.com")
				.appendPath("maps")
				.appendPath("api")
				.appendPath("geocode")
				.appendPath("json")
				.appendQueryParameter("sensor", "false")
				.appendQueryParameter("language",
						ManagerApp.getInstance().getLanguage())
				.appendQueryParameter("address", city);

		final String url = builder.build().toString();
		AsyncHttpClient client = new AsyncHttpClient();

		// The callbacks run after this method returns, so the visible panel changes only when a
		// reply arrives.
		client.get(url, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(String response) {
				geocodeRequestFinished(response);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				geocodeRequestFailed(statusCode, headers, responseBody, error);
			}
		});
	}

	private void geocodeRequestFinished(final String response) {
		final GeocodeResponse geocodeResponse = mGson.fromJson(response, GeocodeResponse.class);
		// Cleared only when the new results arrive, so the rows still shown while a search is
		// pending or after it failed keep their entries, and results of two searches never mix.
		mListSearchCity.clear();
		for (Geocode geocode : geocodeResponse.getResults()) {

			BoxTimesParameters tmp = new BoxTimesParameters();

			boolean isValidCity = false;
			boolean isValidCountry = false;

			// A component can carry several types. A "locality" type sets the city, and a
			// "country" type sets the country name and short code. The city falls back to the
			// country name only while no city is set, so the locality wins in either order: with
			// the country first, the city becomes the country name and is then overwritten; with
			// the locality first, it stays.
			for (AddressComponent address : geocode.getAddressComponents()) {
				for (String type : address.getTypes()) {

					if (type.equals("locality")) {
						tmp.setCity(address.getLongName());
						isValidCity = true;
					}

					if (type.equals("country")) {
						if (tmp.getCity().equals("")) {
							tmp.setCity(address.getLongName());
						}

						tmp.setCountry(address.getLongName());
						tmp.setCountryId(address.getShortName());
						isValidCountry = true;
					}

				}
			}

			// Coordinates are read for every result, but the result is kept only if a city or a
			// country was found.
			tmp.setLatitude(geocode.getGeometry().getLocation().getLat());
			tmp.setLongitude(geocode.getGeometry().getLocation().getLng());

			if (isValidCity || isValidCountry) {
				mListSearchCity.add(tmp);
			}
		}

		if (mListSearchCity.size() > 0) {
			showView(LIST_VIEW);
			showListCity();
		} else {
			showView(EMPTY_VIEW);
		}
	}

	/**
	 * A failed search leaves the list and the panels as they were.
	 */
	private void geocodeRequestFailed(int statusCode,
			Header[] headers, byte[] responseBody, Throwable error) {
		// Nothing to do
	}

	/**
	 * Search the timezone from the selected city's position.
	 */
	private void getTimeZone() {
		AsyncHttpClient client = new AsyncHttpClient();
		// Current time in whole seconds since the epoch, sent as the timestamp parameter.
		Integer timestamp = (int) (new Date().getTime() / 1000);

		Uri.Builder builder = new Uri.Builder();
		builder.scheme("https")
				.authority("maps.googleapis.com")
				.appendPath("maps")
				.appendPath("api")
				.appendPath("timezone")
				.appendPath("json")
				.appendQueryParameter("location",
						mBoxTimesParams.getLatitude() + "," + mBoxTimesParams.getLongitude())
				.appendQueryParameter("language",
						"en")
				.appendQueryParameter("timestamp", timestamp.toString());

		final String url = builder.build().toString();

		client.get(url, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(String response) {
				timeZoneRequestFinished(response);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				timeZoneRequestFailed(statusCode, headers, responseBody, error);
			}
		});
	}

	private void timeZoneRequestFinished(String response) {
		// Only the zone id is kept from the reply. It is stored before displayResults runs so the
		// detail panel can show it.
		final TimeZoneResponse timeZoneResponse = mGson.fromJson(response, TimeZoneResponse.class);
		mBoxTimesParams.setTimeZone(timeZoneResponse.getTimeZoneId());
		showView(DETAIL_VIEW);

		displayResults();
	}

	/**
	 * A failed lookup leaves the list shown, and the chosen place stays without a time zone.
	 */
	private void timeZoneRequestFailed(int statusCode,
			Header[] headers, byte[] responseBody, Throwable error) {
		// Nothing to do
	}

	private void displayResults() {
		// Views are looked up on every call, since this runs again for each place picked.
		mLatitude = (TextView) findViewById(R.id.latitude);
		mLongitude = (TextView) findViewById(R.id.longitude);
		mCountry = (TextView) findViewById(R.id.country);
		mCity = (TextView) findViewById(R.id.city);
		mTimeZone = (TextView) findViewById(R.id.timezone);
		mButton = (Button) findViewById(R.id.buttonValide);

		mButton.setVisibility(View.GONE);

		mLatitude.setText(mBoxTimesParams.getLatitude() + " \u00a1");
		mLongitude.setText(mBoxTimesParams.getLongitude() + " \u00a1");
		mCountry.setText(mBoxTimesParams.getCountry());
		mCity.setText(mBoxTimesParams.getCity());
		mTimeZone.setText(mBoxTimesParams.getTimeZone());

		mButton.setVisibility(View.VISIBLE);
		mButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Takes the first adjustment listed for the chosen country code; its method and
				// per-prayer values seed a new box.
				Adjustment adjustment = ManagerApp.getInstance().
						getAdjustments(mBoxTimesParams.getCountryId()).get(0);
				// Adding builds a fresh box and makes it the default. Otherwise only the country,
				// city, position and time zone of the existing default box change, and that box is
				// handed to setSettingsBoxTimes.
				if (isAdd) {
					BoxTimes boxTimes = new BoxTimes(
							0,
							mBoxTimesParams.getCountry(),
							mBoxTimesParams.getCity(),
							mBoxTimesParams.getLatitude().floatValue(),
							mBoxTimesParams.getLongitude().floatValue(),
							adjustment.getMethod(),
							0f, 0f, 0f,
							adjustment.getAdjustmentAsr(),
							adjustment.getAngleBasedMethod(),
							0,
							mBoxTimesParams.getTimeZone(),
							adjustment.getAdjustmentFajr(),
							adjustment.getAdjustmentDhuhr(),
							adjustment.getAdjustmentAsr(),
							adjustment.getAdjustmentMaghrib(),
							adjustment.getAdjustmentIsha());

					ManagerBox.getInstance().setDefaultBox(boxTimes);
				} else {
					BoxTimes boxTimes = ManagerBox.getInstance().getDefaultBox();

					boxTimes.setCountry(mBoxTimesParams.getCountry());
					boxTimes.setCity(mBoxTimesParams.getCity());
					boxTimes.setLatitude(mBoxTimesParams.getLatitude().floatValue());
					boxTimes.setLongitude(mBoxTimesParams.getLongitude().floatValue());
					boxTimes.setTimeZone(mBoxTimesParams.getTimeZone());

					ManagerBox.getInstance().setSettingsBoxTimes(boxTimes);
				}

				// Both paths end by refreshing the box and rebuilding the events, so both pick up
				// the new location.
				ManagerBox.getInstance().updateBox();
				ManagerEvents.initialize();

				if (ManagerApp.getInstance().isAds()) {
					final InterstitialAd interstitial =
							new InterstitialAd(RamadanApplication.getContext());
					interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

					interstitial.setAdListener(new AdListener() {
						@Override
						public void onAdLoaded() {
							if (interstitial.isLoaded()) {
								interstitial.show();
							}
						}
					});

					AdRequest adRequestInterstitial = new AdRequest.Builder().build();
					interstitial.loadAd(adRequestInterstitial);
				}

				finish();
			}
		});

		mMap = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

		// getMap() can return null while the map is not ready. In that case the detail panel shows
		// without the marker and the camera move.
		if (mMap.getMap() != null) {
			// The map is display-only: gestures and zoom controls are turned off, and the camera
			// is centred on the place at zoom 12.
			mMap.getMap().getUiSettings().setAllGesturesEnabled(false);
			mMap.getMap().getUiSettings().setZoomControlsEnabled(false);

			LatLng latlng = new LatLng(mBoxTimesParams.getLatitude(),
					mBoxTimesParams.getLongitude());

			mMap.getMap().addMarker(new MarkerOptions().position(latlng)
					.title("")
					.icon(BitmapDescriptorFactory
							.fromResource(R.drawable.ic_location)));

			CameraPosition cameraPosition = new CameraPosition.Builder()
					.target(latlng)
					.zoom(12)
					.build();
			CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
			mMap.getMap().moveCamera(cameraUpdate);
		}
	}
}
