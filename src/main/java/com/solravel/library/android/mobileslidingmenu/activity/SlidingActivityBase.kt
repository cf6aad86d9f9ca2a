package com.solravel.library.android.mobileslidingmenu.activity

/**
 * A screen with a sliding menu beside its content.
 */
interface SlidingActivityBase {
    /** Opens the menu when it is closed, closes it when it is open. */
    fun toggle()
}
