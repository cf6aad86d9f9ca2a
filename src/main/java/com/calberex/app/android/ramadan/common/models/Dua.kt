/*
 * Parcelable dua record that embeds its whole Chapter, so parceling a dua also parcels its
 * chapter.
 */
package com.calberex.app.android.ramadan.common.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class Dua(val id: Int, val chapter: Chapter, val name: String, val phonetic: String, val local: String, val arab: String) : Parcelable
