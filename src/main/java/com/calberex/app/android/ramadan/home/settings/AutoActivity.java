/*
 * Detects the device location and turns it into a prayer-times location. A single location fix
 * supplies coordinates, a reverse-geocoding request picks a city and country, and a time zone
 * request adds the zone id. Each step starts from the previous step's success callback, and all of
 * them write into the shared mBoxTimesParams, so the order is fix, geocode, time zone, then
 * display. A missing connection or any failed request swaps in an error layout whose retry button
 * restarts the chain. The results screen lets the user confirm the detected place, which creates
 * or updates a box, or switch to manual entry.
 */
package com.calberex.app.android.ramadan.home.settings;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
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

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationParams;

import java.util.Date;

import org.apache.http.Header;

public class AutoActivity extends ActionBarActivity {

    // strings
    private static final String NAME_ACTIVITY =  "Auto Detection Screen";

    // general
    private boolean isAdd;
    private Gson mGson;
    /**
     * Handler bound to the main looper; the location callback posts through it so the parameter
     * updates and the geocode request start on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    // results view
    private Location lastKnownLocation;
    private SupportMapFragment mMap;
    private TextView mLatitude;
    private TextView mLongitude;
    private TextView mCountry;
    private TextView mCity;
    private TextView mTimeZone;
    private Button mButton;
    private Button mButtonManual;

    // data
    private BoxTimesParameters mBoxTimesParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_detection);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);

        // True when the caller wants a new box created from the detected place; false, also the
        // value when the extra is absent, means the current default box is edited instead.
        isAdd = getIntent().getBooleanExtra("add", false);

        AnalyticsManager.getInstance().sendScreenName(NAME_ACTIVITY);

        mGson = new Gson();
        // Filled step by step by the asynchronous chain with coordinates, country, country code,
        // city and time zone; displayResults reads it only after every step has succeeded.
        mBoxTimesParams = new BoxTimesParameters();

        beginDetection();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stops the location request, so a fix arriving after the activity is gone does not start
        // the geocode chain.
        SmartLocation.with(RamadanApplication.getContext()).location().stop();
        super.onDestroy();
    }

    private void beginDetection() {
        // Every layout switch replaces the whole view tree, so the toolbar is looked up and set as
        // action bar again; when retrying from the error view this also restores the detection
        // screen.
        setContentView(R.layout.fragment_detection);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);

        // Without a connection neither web request can succeed, so the error view is shown at once
        // instead of asking for a fix.
        if(ManagerApp.getInstance().isConnected()){
            // Asks the location library for a single update using best-effort accuracy settings.
            SmartLocation.with(RamadanApplication.getContext()).location().config(LocationParams.BEST_EFFORT)
                    .oneFix().start(new OnLocationUpdatedListener() {
                @Override
                public void onLocationUpdated(Location location) {
                    // Kept for displayResults, which shows this fix's latitude and longitude.
                    lastKnownLocation = location;
                    mHandler.post(new Runnable() {
                        public void run() {
                            mBoxTimesParams.setLatitude(lastKnownLocation.getLatitude());
                            mBoxTimesParams.setLongitude(lastKnownLocation.getLongitude());
                            getCountryAndCity();
                        }
                    });
                }
            });
        } else {
            showErrorView();
        }
    }

    /**
     * Shown when there is no connection, on any geocode or time zone failure, and when no geocode
     * result is usable; retry calls beginDetection, which checks the connection again and asks for
     * a new fix.
     */
    private void showErrorView() {
        setContentView(R.layout.fragment_error);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);

        Button buttonRetry = (Button) findViewById(R.id.buttonRetry);
        buttonRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beginDetection();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item, including the toolbar back arrow, closes the screen without saving
        // anything.
        finish();
        return true;
    }

    /**
     * Reverse-geocodes the stored coordinates, with names in the app language; latlng is sent as
     * "lat,lng", for example 48.85,2.35.
     */
    private void getCountryAndCity() {
        AsyncHttpClient client = new AsyncHttpClient();
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https")
                .authority("maps.google.com")
                .appendPath("maps")
                .appendPath("api")
                .appendPath("geocode")
                .appendPath("json")
                .appendQueryParameter("sensor", "false")
                .appendQueryParameter("language", ManagerApp.getInstance().getLanguage())
                .appendQueryParameter("latlng", mBoxTimesParams.getLatitude() + "," + mBoxTimesParams.getLongitude());
        String url = builder.build().toString();
        // On success the body goes to geocodeRequestFinished; on failure the error view is shown
        // and the chain stops there.
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(String response) {
                geocodeRequestFinished(response);
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                geocodeRequestFailed(statusCode, headers, responseBody, error);
            }
        });
    }
    private void geocodeRequestFinished(String response) {
        // Gson parses the body into a GeocodeResponse; results are then tried in the order they
        // appear in the response.
        GeocodeResponse geocodeResponse = mGson.fromJson(response, GeocodeResponse.class);

        // with city ok
        BoxTimesParameters boxTimesParameters = null;
        // First pass: take the first result that has both a locality component and a country
        // component. For example, a result with Lyon as locality and France as country gives city
        // Lyon and country France.
        for (Geocode mGeocode : geocodeResponse.getResults()) {
            BoxTimesParameters tmp = new BoxTimesParameters();
            boolean isValidCity = false;
            boolean isValidCountry = false;
            for (AddressComponent address : mGeocode.getAddressComponents()) {
                for (String type : address.getTypes()) {
                    if (type.equals("locality")) {
                        tmp.setCity(address.getLongName());
                        isValidCity = true;
                    }
                    if (type.equals("country")) {
                        // If the country component comes before any locality, the country name is
                        // stored as the city; a later locality in the same result overwrites it.
                        if (tmp.getCity().equals("")){
                            tmp.setCity(address.getLongName());
                        }
                        tmp.setCountry(address.getLongName());
                        tmp.setCountryId(address.getShortName());
                        isValidCountry = true;
                    }
                }
            }
            tmp.setLatitude(mGeocode.getGeometry().getLocation().getLat());
            tmp.setLongitude(mGeocode.getGeometry().getLocation().getLng());
            if (isValidCity && isValidCountry) {
                boxTimesParameters = tmp;
                break;
            }
        }
        // without city ok
        if (boxTimesParameters == null) {
            // Second pass, reached only when no result had both: take the first result with either
            // a locality or a country. A result with only France as its country yields city France
            // and country France.
            for (Geocode mGeocode : geocodeResponse.getResults()) {
                BoxTimesParameters tmp = new BoxTimesParameters();
                boolean isValidCity = false;
                boolean isValidCountry = false;
                for (AddressComponent address : mGeocode.getAddressComponents()) {
                    for (String type : address.getTypes()) {
                        if (type.equals("locality")) {
                            tmp.setCity(address.getLongName());
                            isValidCity = true;
                        }
                        if (type.equals("country")) {
                            if (tmp.getCity().equals("")){
                                tmp.setCity(address.getLongName());
                            }
                            tmp.setCountry(address.getLongName());
                            tmp.setCountryId(address.getShortName());
                            isValidCountry = true;
                        }
                    }
                }
                tmp.setLatitude(mGeocode.getGeometry().getLocation().getLat());
                tmp.setLongitude(mGeocode.getGeometry().getLocation().getLng());
                if ((isValidCity || isValidCountry)) {
                    boxTimesParameters = tmp;
                    break;
                }
            }
        }
        // no usable result
        if (boxTimesParameters == null) {
            // Reached when no result had a locality or a country, which includes an empty result
            // list.
            showErrorView();
            return;
        }
        System.out.println("Country = " + boxTimesParameters.getCountry());

        // Only the names and the country code come from the chosen result; the coordinates stay
        // those of the device fix, and the time zone request and the map both use them.
        mBoxTimesParams.setCountry(boxTimesParameters.getCountry());
        mBoxTimesParams.setCountryId(boxTimesParameters.getCountryId());
        mBoxTimesParams.setCity(boxTimesParameters.getCity());
        getTimeZone();
    }
    private void geocodeRequestFailed(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        showErrorView();
    }
    
    private void getTimeZone() {
        AsyncHttpClient client = new AsyncHttpClient();
        // Current time in seconds since the epoch, cast to int; it is sent as the moment for which
        // the zone is looked up.
        Integer timestamp = (int) (new Date().getTime() / 1000);
        Uri.Builder builder = new Uri.Builder();
        // Unlike the geocode request, the language here is fixed to English; the location uses the
        // same lat,lng form.
        builder.scheme("https")
                .authority("maps.googleapis.com")
                .appendPath("maps")
                .appendPath("api")
                .appendPath("timezone")
                .appendPath("json")
                .appendQueryParameter("location", mBoxTimesParams.getLatitude() + "," + mBoxTimesParams.getLongitude())
                .appendQueryParameter("language", "en")
                .appendQueryParameter("timestamp", timestamp.toString());
        String url = builder.build().toString();
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(String response) {
                timeZoneRequestFinished(response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                timeZoneRequestFailed(statusCode, headers, responseBody, error);
            }
        });
    }
    private void timeZoneRequestFinished(String response) {
        TimeZoneResponse timeZoneResponse = mGson.fromJson(response, TimeZoneResponse.class);
        // Only the zone id is kept; it is shown as text and later stored in the box.
        mBoxTimesParams.setTimeZone(timeZoneResponse.getTimeZoneId());
        displayResults();
    }
    private void timeZoneRequestFailed(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        showErrorView();
    }

    private void displayResults(){
        // Switches to the results layout; both buttons stay hidden until the fields are filled,
        // then they are shown and their listeners are set below.
        setContentView(R.layout.fragment_auto);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        mLatitude = (TextView) findViewById(R.id.latitude);
        mLongitude = (TextView) findViewById(R.id.longitude);
        mCountry = (TextView) findViewById(R.id.country);
        mCity = (TextView) findViewById(R.id.city);
        mTimeZone = (TextView) findViewById(R.id.timezone);
        mButton = (Button) findViewById(R.id.buttonValide);
        mButton.setVisibility(View.GONE);
        mButtonManual = (Button) findViewById(R.id.buttonManual);
        mButtonManual.setVisibility(View.GONE);

        // These two fields show the device fix from lastKnownLocation, not values from a geocode
        // result.
        mLatitude.setText(lastKnownLocation.getLatitude()+ " " + "\u00A1");
        mLongitude.setText(lastKnownLocation.getLongitude() + " " + "\u00A1");

        mCountry.setText(mBoxTimesParams.getCountry());
        mCity.setText(mBoxTimesParams.getCity());
        mTimeZone.setText(mBoxTimesParams.getTimeZone());

        mButton.setVisibility(View.VISIBLE);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the first adjustment listed for the detected country code, so that list
                // must hold at least one entry.
                Adjustment adjustment = (Adjustment) ManagerApp.getInstance().getAdjustments(mBoxTimesParams.getCountryId()).get(0);
                if (isAdd){
                    // Add mode: builds a new box from the detected place, the country's
                    // calculation method and its per-prayer adjustments, then makes it the default
                    // box.
                    BoxTimes boxTimes = new BoxTimes(0, mBoxTimesParams.getCountry(), mBoxTimesParams.getCity(),
                            mBoxTimesParams.getLatitude().floatValue(), mBoxTimesParams.getLongitude().floatValue(), adjustment.getMethod(),
                            0, 0, 0, adjustment.getAdjustmentAsr(), adjustment.getAngleBasedMethod(),
                            0, mBoxTimesParams.getTimeZone(), adjustment.getAdjustmentFajr(), adjustment.getAdjustmentDhuhr(),
                            adjustment.getAdjustmentAsr(), adjustment.getAdjustmentMaghrib(), adjustment.getAdjustmentIsha());
                    ManagerBox.getInstance().setDefaultBox(boxTimes);
                    
                } else {
                    // Edit mode: the current default box gets the new place, coordinates and zone
                    // and is handed over as the settings box; its other settings stay as they
                    // were.
                    BoxTimes boxTimes = ManagerBox.getInstance().getDefaultBox();
                    boxTimes.setCountry(mBoxTimesParams.getCountry());
                    boxTimes.setCity(mBoxTimesParams.getCity());
                    boxTimes.setLatitude(mBoxTimesParams.getLatitude().floatValue());
                    boxTimes.setLongitude(mBoxTimesParams.getLongitude().floatValue());
                    boxTimes.setTimeZone(mBoxTimesParams.getTimeZone());
                    ManagerBox.getInstance().setSettingsBoxTimes(boxTimes);
                }
                
                // Runs after either branch, refreshing the box and re-initializing events before
                // the screen closes.
                ManagerBox.getInstance().updateBox();
                ManagerEvents.initialize();
                // Ads
                if(ManagerApp.getInstance().isAds()){
                    // The interstitial shows itself from onAdLoaded; the activity finishes right
                    // away and does not wait for the ad.
                    final InterstitialAd interstitial = new InterstitialAd(RamadanApplication.getContext());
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
                AutoActivity.this.finish();
            }
        });

        mButtonManual.setVisibility(View.VISIBLE);
        mButtonManual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen closes first. The next screen depends on connectivity: manual search
                // when connected, the country list otherwise. The add flag is passed on to it.
                finish();
                Intent intent;
                if(ManagerApp.getInstance().isConnected()){
                    intent = new Intent(AutoActivity.this, ManualDetectionActivity.class);
                } else {
                    intent = new Intent(AutoActivity.this, CountryActivity.class);
                }
                intent.putExtra("add", isAdd);
                startActivityForResult(intent, 0);
            }
        });

        mMap = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // getMap can return null when the map is not ready; the map is then left unconfigured.
        if (mMap.getMap() != null){
            // Gestures and zoom controls are turned off, so the map only shows a marker at the
            // stored coordinates, at camera zoom level 12.
            mMap.getMap().getUiSettings().setAllGesturesEnabled(false);
            mMap.getMap().getUiSettings().setZoomControlsEnabled(false);
            LatLng latlng = new LatLng(mBoxTimesParams.getLatitude(), mBoxTimesParams.getLongitude());
            mMap.getMap().addMarker(new MarkerOptions().position(latlng).title("").icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location)));
            CameraPosition pos =  new CameraPosition.Builder().target(latlng).zoom(12).build();
            CameraUpdate camUp = CameraUpdateFactory.newCameraPosition(pos);
            mMap.getMap().moveCamera(camUp);
        }
    }
}
