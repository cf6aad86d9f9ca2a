/*
 * Holds one switch preference row: an id, an optional icon, a title, a detail and the Boolean
 * state the adapter sets on the switch when binding.
 */
package com.calberex.library.android.uimobiletoolbox.preference

import android.graphics.drawable.Drawable

class SwitchPreferenceModel(val id: Any,
                            val icon: Drawable?,
                            title: String,
                            val detail: String,
                            val value: Boolean): PreferenceModel(title) {
    /**
     * Form for rows without an icon; it passes null for the drawable.
     */
    constructor(id: Any, title: String, detail: String, value: Boolean): this(id, null, title, detail, value)
}
