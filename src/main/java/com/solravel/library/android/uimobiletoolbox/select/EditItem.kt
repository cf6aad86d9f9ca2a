/*
 * Serializable data holder pairing a titled, editable text value with its validator and optional
 * unit.
 */
package com.solravel.library.android.uimobiletoolbox.select

import com.solravel.library.android.toolbox.validator.Validator

import java.io.Serializable

data class EditItem(
        val title: String,
        var value: String,
        val validator: Validator,
        val unit: String? = ""
) : Serializable
