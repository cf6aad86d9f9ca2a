/*
 * Theme choices, each with an integer value: Light 0, Dark 1.
 */
package com.calberex.app.android.ramadan.managers

enum class ThemeType(val value: Int) {
    Light(0),
    Dark(1)
}
