/*
 * Serializable entry pairing optional title and detail text with a typed value.
 */
package com.solravel.library.android.uimobiletoolbox.select

import java.io.Serializable

data class ItemValue<T>(
        val title: String?,
        val detail: String?,
        val value: T
) : Serializable
