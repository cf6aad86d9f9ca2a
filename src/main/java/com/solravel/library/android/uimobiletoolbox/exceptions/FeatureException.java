/*
 * Checked exception that carries an integer code, set by one of three static factory methods and
 * read back through getCode.
 */
package com.solravel.library.android.uimobiletoolbox.exceptions;

public class FeatureException extends Exception {

    public static final int LOCATION_NOT_AVAILABLE = 0;
    public static final int LOCATION_DISABLED = 1;
    public static final int COMPASS_NOT_AVAILABLE = 0;

    private int mCode;

    public static FeatureException createLocationNotAvailable() {
        return new FeatureException(LOCATION_NOT_AVAILABLE);
    }

    public static FeatureException createLocationDisabled() {
        return new FeatureException(LOCATION_DISABLED);
    }

    public static FeatureException createCompassNotAvailable() {
        return new FeatureException(COMPASS_NOT_AVAILABLE);
    }

    /**
     * Private, so the factory methods above are the only way to create one; no message or cause is
     * passed to Exception.
     */
    private FeatureException(int code) {
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
