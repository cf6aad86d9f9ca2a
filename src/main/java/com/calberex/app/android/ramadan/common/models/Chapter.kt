/*
 * Parcelable chapter record of id, name and local text, passable through bundles.
 */
package com.calberex.app.android.ramadan.common.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class Chapter(val id: Int, val name: String, val local: String) : Parcelable
