/*
 * Lists the three payload modes a SelectModel can carry, each with an int code.
 */
package com.solravel.library.android.uimobiletoolbox.select

enum class SelectType(val value: Int) {
    List(0),
    Slider(1),
    Edit(2)
}
