/*
 * Builds events that report a dialog outcome, tagged with a string id and a numeric code from the
 * constants below. The static factories pick the code. The two missed-day factories also store the
 * chosen Date as the base Event's object, so receivers read it through getObject(), not
 * getObjectNew().
 */
package com.calberex.app.android.ramadan.events;

import java.util.Date;

public class DialogEvent extends Event {

    /**
     * Codes 0 to 6 are unique only within this class, and ActionEvent also uses 0, so a receiver
     * must check the event's class before switching on getCode().
     */
    public static final int CALENDAR_ADD_MISSED_DAY_DIALOG_OK_CODE = 0;
    public static final int CALENDAR_ADD_MISSED_DAY_DIALOG_CANCEL_CODE = 1;
    public static final int CALENDAR_REMOVE_MISSED_DAY_DIALOG_OK_CODE = 2;
    public static final int CALENDAR_REMOVE_MISSED_DAY_DIALOG_CANCEL_CODE = 3;

    public static final int ACTION_CHANGE_LOCATION_DIALOG_OK_CODE = 4;

    public static final int ACTION_ADJUSTMENT_LOCATION_DIALOG_OK_CODE = 5;

    public static final int ACTION_GENERAL_SETTINGS_DIALOG_OK_CODE = 6;

    private String mId;

    /**
     * A second payload that no constructor sets; it stays null until setObjectNew is called and is
     * separate from the inherited object.
     */
    private Object mObjectNew;

    public static DialogEvent createCalendarAddMissedDayDialogOkEvent(String id, Date newDate) {
        return new DialogEvent(id, CALENDAR_ADD_MISSED_DAY_DIALOG_OK_CODE, newDate);
    }

    public static DialogEvent createCalendarRemoveMissedDayDialogOkEvent(String id, Date newDate) {
        return new DialogEvent(id, CALENDAR_REMOVE_MISSED_DAY_DIALOG_OK_CODE, newDate);
    }

    public static DialogEvent createActionChangeLocationDialogEvent(String id) {
        return new DialogEvent(id, ACTION_CHANGE_LOCATION_DIALOG_OK_CODE);
    }

    public static DialogEvent createActionAdjustmentLocationDialogEvent(String id) {
        return new DialogEvent(id, ACTION_ADJUSTMENT_LOCATION_DIALOG_OK_CODE);
    }

    public static DialogEvent createActionGeneralSettingsDialogEvent(String id) {
        return new DialogEvent(id, ACTION_GENERAL_SETTINGS_DIALOG_OK_CODE);
    }

    private DialogEvent(String id, int newDateEventCode) {
        super(newDateEventCode);
        mId = id;
    }

    private DialogEvent(String id, int newDateEventCode, Object newObject) {
        super(newDateEventCode, newObject);
        mId = id;
    }

    public Object getObjectNew() {
        return mObjectNew;
    }

    public void setObjectNew(Object objectNew) {
        mObjectNew = objectNew;
    }

    public String getId() {
        return mId;
    }
}
