/*
 * Builds payload-free events that carry an action code; the only factory yields the calendar
 * refresh action, code 0.
 */
package com.calberex.app.android.ramadan.events;

public class ActionEvent extends Event {

    public static final int CALENDAR_REFRESH_ACTION_CODE = 0;

    public static ActionEvent createCalendarRefreshActionEvent() {
        return new ActionEvent(CALENDAR_REFRESH_ACTION_CODE);
    }

    private ActionEvent(int actionCode) {
        super(actionCode);
    }


}
