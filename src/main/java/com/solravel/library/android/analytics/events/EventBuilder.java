package com.solravel.library.android.analytics.events;

/**
 * Event named after the screen it comes from ("help", "information"), with the action taken and
 * the label of what it was taken on.
 */
public class EventBuilder extends Builder {

    public EventBuilder(String origin, String action, String label) {
        // The origin serves both as the event name and as a parameter, so all screens share the
        // same parameter keys.
        mName = origin;
        mParameters.putString("origin", origin);
        mParameters.putString("action", action);
        mParameters.putString("label", label);
    }
}
