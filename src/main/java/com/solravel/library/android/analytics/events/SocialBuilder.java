package com.solravel.library.android.analytics.events;

/**
 * Event named "social": a social network opened from a screen, with the network's action.
 */
public class SocialBuilder extends Builder {

    public SocialBuilder(String origin, Social social) {
        // One fixed name for every network; the network and the action go into the parameters.
        mName = "social";
        mParameters.putString("origin", origin);
        mParameters.putString("action", social.getAction());
        mParameters.putString("network", social.getId());
    }
}
