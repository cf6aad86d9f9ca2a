/*
 * These are the two layouts of the names screen, and each has a fragment and a toolbar icon mapped
 * to it in NamesActivity.
 */
package com.calberex.app.android.ramadan.names

enum class ModeType {
    Carousel, List
}
