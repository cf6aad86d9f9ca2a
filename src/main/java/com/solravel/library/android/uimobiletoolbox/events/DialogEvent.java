/*
 * Event subclass that adds a String id and a second object slot, which the radio dialog fills with
 * the chosen index before posting.
 */
package com.solravel.library.android.uimobiletoolbox.events;

public class DialogEvent extends Event {
    private String mId;
    /**
     * Neither constructor sets this, so it stays null until setObjectNew is called.
     */
    private Object mObjectNew;

    protected DialogEvent(String id, int code) {
        super(code);
        this.mId = id;
    }

    protected DialogEvent(String id, int code, Object object) {
        super(code, object);
        this.mId = id;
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
