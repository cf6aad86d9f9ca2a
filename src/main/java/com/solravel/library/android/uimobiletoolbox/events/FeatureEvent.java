/*
 * Enum of feature states covering availability and whether the feature is enabled.
 */
package com.solravel.library.android.uimobiletoolbox.events;

public enum FeatureEvent {
    Available,
    NotAvailable,
    Enabled,
    Disabled
}
