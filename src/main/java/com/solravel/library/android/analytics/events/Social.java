/*
 * Lists social and contact channels, each carrying a lowercase id, a display title and an action
 * verb, read through three getters. For example, MAIL.getId() returns "mail", getTitle() returns
 * "Mail" and getAction() returns "Send".
 */
package com.solravel.library.android.analytics.events;

public enum Social {

    FACEBOOK("facebook", "Facebook", "Like"),
    TWITTER("twitter", "Twitter", "Follow"),
    INSTAGRAM("instagram", "Instagram", "Follow"),
    TIKTOK("tiktok", "Tiktok", "Follow"),
    PINTEREST("pinterest", "Pinterest", "Follow"),
    YOUTUBE("youtube", "Youtube", "Subscribe"),
    SNAP_CHAT("snapchat", "Snap chat", "Add"),
    VK("vk", "Vk", "Follow"),
    TWITCH("twitch", "Twitch", "Follow"),
    MAIL("mail", "Mail", "Send"),
    GOOGLE_PLAY("google_play", "Google Play", "Rate");

    /**
     * Set only in the constructor, so each constant's values never change after class loading.
     */
    private String mId;
    private String mTitle;
    private String mAction;

    Social(String id, String title, String action) {
        mId = id;
        mTitle = title;
        mAction = action;
    }

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getAction() {
        return mAction;
    }
}
