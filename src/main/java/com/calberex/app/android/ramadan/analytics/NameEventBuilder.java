/*
 * Builds a "name" analytics event holding the origin, the action value and the name's text as
 * parameters, and keeps the action and Name object as fields.
 */
package com.calberex.app.android.ramadan.analytics;

import com.calberex.app.android.ramadan.common.models.Name;
import com.solravel.library.android.analytics.events.Builder;

public class NameEventBuilder extends Builder {
    private EventAction mAction;
    private Name mNameValue;

    public NameEventBuilder(String origin, EventAction action, Name nameValue) {
        mAction = action;
        mNameValue = nameValue;

        mName = "name";
        mParameters.putString("origin", origin);
        mParameters.putString("action", action.getValue());
        mParameters.putString("name", nameValue.getName());
    }

    public String getOrigin() {
        // The origin has no field of its own; it is read back from the parameters stored by the
        // constructor.
        return mParameters.getString("origin");
    }

    public EventAction getAction() {
        return mAction;
    }

    public Name getNameValue() {
        return mNameValue;
    }
}
