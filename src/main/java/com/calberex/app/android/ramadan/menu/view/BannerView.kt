/*
 * A ConstraintLayout whose three constructors, for code and XML inflation, all call setupView,
 * which has an empty body. Because of that, the four lateinit view fields are only ever set from
 * outside, and reading one before that throws UninitializedPropertyAccessException.
 */
package com.calberex.app.android.ramadan.menu.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class BannerView : ConstraintLayout {

    lateinit var imageView: ImageView
    lateinit var settingsImageButton: ImageButton
    lateinit var fullnameTextView: TextView
    lateinit var usernameTextView: TextView

    constructor(context: Context) : super(context) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupView()
    }

    private fun setupView() {
    }
}
