/*
 * Parcelable record pairing an id and name with a phonetic form and a meaning.
 */
package com.calberex.app.android.ramadan.common.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class Name(val id: Int, val name: String, val phonetic: String, val meaning: String) : Parcelable
