/*
 * Enum of permission outcomes: granted, or denied either with rationale or permanently.
 */
package com.solravel.library.android.uimobiletoolbox.events;

public enum PermissionEvent {
    Granted,
    DeniedRationale,
    DeniedPermanent
}
