/*
 * Base for app events: it holds an int code fixed at construction and a replaceable object
 * payload, both reachable by subclasses and callers.
 */
package com.calberex.app.android.ramadan.events;

import java.io.Serializable;

public class Event implements Serializable {

    protected int mCode;

    protected Object mObject;

    /**
     * Leaves the code at 0 and the object null.
     */
    protected Event() {
    }

    protected Event(int code) {
        mCode = code;
    }

    protected Event(int code, Object object) {
        mCode = code;
        mObject = object;
    }

    public int getCode() {
        return mCode;
    }

    public Object getObject() {
        return mObject;
    }

    public void setObject(Object object) {
        mObject = object;
    }
}
