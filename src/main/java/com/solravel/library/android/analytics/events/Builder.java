package com.solravel.library.android.analytics.events;

import android.os.Bundle;

/**
 * An analytics event: a name and its parameters. Subclasses set mName and fill mParameters in
 * their constructor.
 */
public class Builder {
    protected String mName;
    /**
     * Created here so subclass constructors can put parameters straight away.
     */
    protected Bundle mParameters = new Bundle();

    public String getName() {
        return mName;
    }

    public Bundle getParameters() {
        return mParameters;
    }
}
