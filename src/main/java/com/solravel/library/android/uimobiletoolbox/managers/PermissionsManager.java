/*
 * Drives a runtime permission request and reports the outcome as PermissionEvent values on a
 * BehaviorRelay. checkPermission creates a new relay on each call and either emits a result at
 * once or asks the system. In the second case the host Activity must forward its callback to
 * onRequestPermissionsResult, or call sendPermissionResult, so the pending relay receives a value.
 * Whether a permission was asked before is kept in the default SharedPreferences.
 */
package com.solravel.library.android.uimobiletoolbox.managers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.solravel.library.android.uimobiletoolbox.events.PermissionEvent;

import io.reactivex.Observable;

public class PermissionsManager {

    private volatile static PermissionsManager INSTANCE;

    private final String TAG = PermissionsManager.class.getSimpleName();
    private SharedPreferences mPreferences;
    /**
     * Replaced on every checkPermission call, so earlier subscribers stop receiving results; it
     * starts null, so the result methods below need a prior checkPermission.
     */
    private BehaviorRelay<PermissionEvent> mSubject;

    private PermissionsManager(Context context) {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The Context is only used to open preferences; later calls return the first instance and
     * ignore their argument.
     */
    public static PermissionsManager getInstance(Context context) {
        if(INSTANCE == null) {
            synchronized (PermissionsManager.class) {
                if(INSTANCE == null) {
                    INSTANCE = new PermissionsManager(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * A missing entry defaults to true, so a never-asked permission counts as first; for
     * android.permission.CAMERA the flag lives under android.permission.CAMERA_first.
     */
    private boolean isFirstPermission(String permission) {
        return mPreferences.getBoolean(permission + "_first", true);
    }

    private void setFirstPermission(String permission) {
        // commit writes synchronously, so the flag is saved before checkPermission goes on.
        mPreferences.edit().putBoolean(permission + "_first", false).commit();
    }

    public Observable<PermissionEvent> checkPermission(Activity activity, String permission,
                                                       int code) {
        mSubject = BehaviorRelay.create();

        // The first ask goes straight to the system dialog without checking the current grant, and
        // the relay stays empty until the result is forwarded.
        if(isFirstPermission(permission)) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 0);
            setFirstPermission(permission);
        } else if (ContextCompat.checkSelfPermission(activity, permission)
                != PackageManager.PERMISSION_GRANTED) {

            // True after an earlier refusal, so the dialog is shown again; false after a prior ask
            // is reported as DeniedPermanent with no dialog.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                ActivityCompat.requestPermissions(activity, new String[]{permission}, 0);
            } else {
                mSubject.accept(PermissionEvent.DeniedPermanent);
            }
        } else {
            mSubject.accept(PermissionEvent.Granted);
        }

        return mSubject;
    }

    public void sendPermissionResult(PermissionEvent event) {
        mSubject.accept(event);
    }

    /**
     * Opens this app's system details screen, where a permission reported as DeniedPermanent can
     * be granted by hand.
     */
    public void mySettingsApps(Activity activity) {
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(i);
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                            @NonNull int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult.....");
        // Only the first result is read, matching the single-permission requests above; an empty
        // array, as delivered when the request is interrupted, is reported as DeniedRationale.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "createPermissionGrandedEvent.....");
            mSubject.accept(PermissionEvent.Granted);
        } else {
            Log.d(TAG, "createPermissionRationaleEvent.....");
            mSubject.accept(PermissionEvent.DeniedRationale);
        }
    }
}
