/*
 * Lazily creates one shared helper. It reads and clears a first-launch flag in the app's default
 * SharedPreferences, reports whether an active network exists and returns the current UI language
 * code. The preferences are fetched once, in the constructor, from
 * RamadanApplication.getContext(). That context therefore has to be available by the first
 * getInstance call.
 */
package com.calberex.app.android.ramadan.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.loopj.android.http.SyncHttpClient;
import com.calberex.app.android.ramadan.RamadanApplication;

public class ManagerApp {
    private static ManagerApp INSTANCE;
    private SharedPreferences mPreferences;

    private ManagerApp() {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(RamadanApplication.getContext());
    }

    public static ManagerApp getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ManagerApp();
        }
        return INSTANCE;
    }

    public boolean isFisrtBoot() {
        // A missing key reads as true, so a fresh install counts as a first boot until
        // setFirstBootFalse has run.
        return mPreferences.getBoolean("firstBoot", true);
    }

    public void setFirstBootFalse() {
        SharedPreferences.Editor e = mPreferences.edit();
        // commit writes to storage synchronously, and its boolean success result is ignored here.
        e.putBoolean("firstBoot", false).commit();
    }

    public boolean isConnected() {
        Boolean connected = new Boolean(false);

        SyncHttpClient client = new SyncHttpClient();
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("http").authority("www.google.com");
        String url = builder.build().toString();

        ConnectivityManager connectivityManager = (ConnectivityManager) RamadanApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, which gives false; a network that
        // is still connecting counts as connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();

    }
    public String getLanguage() {
        // Returns the language code of the configuration's locale, for example "en" or "ar".
        return RamadanApplication.getContext().getResources().getConfiguration().locale.getLanguage();
    }

}
