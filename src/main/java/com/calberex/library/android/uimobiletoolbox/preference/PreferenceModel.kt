package com.calberex.library.android.uimobiletoolbox.preference

/**
 * Base of every row shown by SimplePreferenceAdapter: all rows have a title.
 */
abstract class PreferenceModel(val title: String)
