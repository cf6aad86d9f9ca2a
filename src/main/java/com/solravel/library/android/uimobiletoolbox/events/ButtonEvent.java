/*
 * Immutable holder for the int id a dialog emits: a button's index, or 0 and 1 for positive and
 * negative.
 */
package com.solravel.library.android.uimobiletoolbox.events;

public class ButtonEvent {

    private int mId;

    public static ButtonEvent create(int id) {
        return new ButtonEvent(id);
    }

    private ButtonEvent(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }

}
