/*
 * Builds a "dua" analytics event whose parameters record the origin, the action value, the chapter
 * name and the dua name, while keeping the action and dua objects for later reads.
 */
package com.calberex.app.android.ramadan.analytics;

import com.calberex.app.android.ramadan.common.models.Dua;
import com.solravel.library.android.analytics.events.Builder;

public class DuaEventBuilder extends Builder {
    private EventAction mAction;
    private Dua mDua;

    public DuaEventBuilder(String origin, EventAction action, Dua dua) {
        mAction = action;
        mDua = dua;

        mName = "dua";
        mParameters.putString("origin", origin);
        mParameters.putString("action", action.getValue());
        // Requires the dua to have a non-null chapter; otherwise this throws before the dua name
        // is stored.
        mParameters.putString("context", dua.getChapter().getName());
        mParameters.putString("dua", dua.getName());
    }

    public String getOrigin() {
        return mParameters.getString("origin");
    }

    public EventAction getAction() {
        return mAction;
    }

    public Dua getDua() {
        return mDua;
    }
}
