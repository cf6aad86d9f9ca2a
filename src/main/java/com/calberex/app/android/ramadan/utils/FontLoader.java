/*
 * Loads one typeface from the application's assets and keeps it for reuse; getInstance creates the
 * shared loader on first use and returns that same loader afterwards.
 */
package com.calberex.app.android.ramadan.utils;

import android.graphics.Typeface;

import com.calberex.app.android.ramadan.RamadanApplication;

public class FontLoader {

    private static FontLoader INSTANCE;

    private Typeface mFont;

    public static FontLoader getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new FontLoader();
        }

        return INSTANCE;
    }

    public FontLoader() {
        mFont = Typeface.createFromAsset(RamadanApplication.getContext().getAssets(), "VTCAllSkratchedUpOne.ttf");
    }

    public Typeface getFont() {
        return mFont;
    }
}
