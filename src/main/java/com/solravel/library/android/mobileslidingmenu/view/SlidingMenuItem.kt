package com.solravel.library.android.mobileslidingmenu.view

import android.app.Activity
import android.graphics.drawable.Drawable

/**
 * A row of the sliding menu: its icon and title, the menu id it stands for and the screen it opens.
 */
class SlidingMenuItem<T>(val context: Activity,
                         val icon: Drawable,
                         val title: String,
                         val idMenu: T,
                         val selectedId: Int,
                         val normalColor: Int,
                         val selectedColor: Int,
                         val activity: Class<*>)
