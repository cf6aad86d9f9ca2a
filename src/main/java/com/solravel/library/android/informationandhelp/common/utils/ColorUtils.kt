/*
 * Builds an Iconics drawable of a named icon, tinted and sized in dp, using a DialogFragment's
 * activity as context.
 */
package com.solravel.library.android.informationandhelp.common.utils

import android.graphics.drawable.Drawable

import androidx.fragment.app.DialogFragment

import com.mikepenz.iconics.IconicsDrawable

fun DialogFragment.createIconColor(icon: String, color: Int, size: Int): Drawable {
    // Throws NullPointerException if the fragment has no activity.
    return IconicsDrawable(activity!!, icon)
        .color(color)
        .sizeDp(size)
}

/**
 * The distinct JVM name keeps this from clashing with the extension's identical static signature.
 */
@JvmName("createIconColorFor")
fun createIconColor(fragment: DialogFragment, icon: String, color: Int, sizeDp: Int) = fragment.createIconColor(icon, color, sizeDp)
