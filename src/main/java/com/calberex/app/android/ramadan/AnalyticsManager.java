/*
 * Lazily creates one shared Google Analytics tracker and sends screen-view hits through it.
 * Callers get it from getInstance, which builds the tracker from the application context on first
 * use, then call sendScreenName.
 */
package com.calberex.app.android.ramadan;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsManager {

	private static AnalyticsManager INSTANCE;
	private Tracker mTracker;
	
	public AnalyticsManager() {
		// Hits are queued locally and dispatched every 60 seconds rather than sent immediately.
		GoogleAnalytics.getInstance(RamadanApplication.getContext()).setLocalDispatchPeriod(60);
		mTracker = GoogleAnalytics.getInstance(RamadanApplication.getContext()).newTracker("UA-00000000-0");		
	}
		
	public static AnalyticsManager getInstance() {
		if (INSTANCE == null) {
			synchronized (AnalyticsManager.class) { 
				if (INSTANCE == null) {
					INSTANCE = new AnalyticsManager();
				}
			}
		}
		return INSTANCE;
	}
	
	public void sendScreenName(String name) {
		mTracker.setScreenName(name);
		mTracker.send(new HitBuilders.AppViewBuilder().build());		
	}

}
