/*
 * Offers a static initialize hook taking a context and an activity class; it does no work.
 */
package com.calberex.lib.android.prayetimes.managers;

import android.content.Context;

public class ManagerEvents {
    public static void initialize(Context context, Class activityClass) {
    }
}
