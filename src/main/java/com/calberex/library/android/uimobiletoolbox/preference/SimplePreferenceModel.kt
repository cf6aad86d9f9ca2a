/*
 * Holds one text preference row: an id copied into the adapter's click tag, an optional icon, a
 * title, a detail and a value of any type shown through toString().
 */
package com.calberex.library.android.uimobiletoolbox.preference

import android.graphics.drawable.Drawable

class SimplePreferenceModel<T>(val id: Any,
                               val icon: Drawable?,
                               title: String,
                               val detail: String,
                               val value: T): PreferenceModel(title) {
    /**
     * Form for rows without an icon; it passes null for the drawable.
     */
    constructor(id: Any, title: String, detail: String, value: T): this(id, null, title, detail, value)
}
