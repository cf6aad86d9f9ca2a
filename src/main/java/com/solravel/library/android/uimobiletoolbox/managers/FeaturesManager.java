/*
 * Reports device capabilities and location state as FeatureEvent values wrapped in Observables.
 * Each query creates a fresh BehaviorRelay, pushes one value computed at once from the
 * PackageManager or from SmartLocation's location state, and returns it, so a subscriber that
 * arrives later still receives that value. The relay never completes and never checks again;
 * calling the method again is the way to get a new reading. A lazily created shared instance holds
 * the Context used by every query.
 */
package com.solravel.library.android.uimobiletoolbox.managers;

import android.content.Context;
import android.content.pm.PackageManager;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.solravel.library.android.uimobiletoolbox.events.FeatureEvent;

import io.nlopez.smartlocation.SmartLocation;
import io.reactivex.Observable;

public class FeaturesManager {

    /**
     * volatile works with the double-checked lock in getInstance so that other threads never see a
     * partly built instance.
     */
    private volatile static FeaturesManager INSTANCE;
    private final String TAG = FeaturesManager.class.getSimpleName();
    private Context mContext;

    public FeaturesManager(Context context) {
        mContext = context;
    }

    /**
     * The Context from the first call is kept; later calls return the same instance and ignore
     * their argument.
     */
    public static FeaturesManager getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (FeaturesManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FeaturesManager(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Compass and GPS hardware are read as system features declared by the device, not as whether
     * the sensors are currently running.
     */
    public Observable<FeatureEvent> isCompassAvailable() {
        BehaviorRelay<FeatureEvent> subject = BehaviorRelay.create();
        if (mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) {
            subject.accept(FeatureEvent.Available);
        } else {
            subject.accept(FeatureEvent.NotAvailable);
        }
        return subject;
    }

    public Observable<FeatureEvent> isLocationAvailable() {
        BehaviorRelay<FeatureEvent> subject = BehaviorRelay.create();
        if (mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)) {
            subject.accept(FeatureEvent.Available);
        } else {
            subject.accept(FeatureEvent.NotAvailable);
        }
        return subject;
    }

    public Observable<FeatureEvent> isLocationEnabled() {
        BehaviorRelay<FeatureEvent> subject = BehaviorRelay.create();

        // Enabled needs both location services switched on and at least one provider available; if
        // either is false the result is Disabled.
        boolean locationEnable = SmartLocation.with(mContext)
                .location().state().locationServicesEnabled()
                && SmartLocation.with(mContext).location().state()
                .isAnyProviderAvailable();
        if (locationEnable) {
            subject.accept(FeatureEvent.Enabled);
        } else {
            subject.accept(FeatureEvent.Disabled);
        }

        return subject;
    }

    public Observable<FeatureEvent> isNetworkAvailable() {
        BehaviorRelay<FeatureEvent> subject = BehaviorRelay.create();

        // The network flag comes from the same SmartLocation location state as the checks above,
        // read once at call time.
        boolean networkEnable = SmartLocation.with(mContext)
                .location().state().isNetworkAvailable();
        if (networkEnable) {
            subject.accept(FeatureEvent.Available);
        } else {
            subject.accept(FeatureEvent.NotAvailable);
        }

        return subject;
    }


}
