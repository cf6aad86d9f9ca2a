/*
 * Section header that inflates its own layout and shows a title, set through the title property or
 * setTitle.
 */
package com.solravel.library.android.informationandhelp.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.solravel.library.android.informationandhelp.databinding.PreferenceHeaderBinding

class PreferenceHeader @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = PreferenceHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(value: String) { title = value }

    /**
     * Renamed on the JVM to avoid clashing with setTitle above; the empty initializer skips the
     * setter, so the view keeps its layout text until the title is assigned.
     */
    @set:JvmName("setTitleValue")
    var title: String = ""
        set(value) {
            field = value
            binding.titleTextView.text = field
        }
}
