/*
 * Two event actions, each carrying the lowercase string written into analytics parameters.
 */
package com.calberex.app.android.ramadan.analytics;

public enum EventAction {
    Launch("launch"), Play("play");

    private String mValue;

    EventAction(String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }
}
