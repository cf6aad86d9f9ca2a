/*
 * Identifies which of the message screen's two action buttons was tapped.
 */
package com.solravel.library.android.uimobiletoolbox.fragments;

public enum  MessageFragmentEvent {
    Button1,
    Button2
}
