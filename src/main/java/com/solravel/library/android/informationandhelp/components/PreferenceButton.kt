/*
 * Preference row on ConstraintLayout that shows an icon, title and detail from its inflated
 * layout. Its setters write straight into the bound views, and one click listener serves both the
 * row and its inner button.
 */
package com.solravel.library.android.informationandhelp.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.solravel.library.android.informationandhelp.databinding.PreferenceButtonBinding

class PreferenceButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = PreferenceButtonBinding.inflate(LayoutInflater.from(context), this, true)

    fun setIcon(value: Drawable?) { icon = value }

    @set:JvmName("setIconValue")
    var icon: Drawable? = null
        set(value) {
            field = value
            binding.iconImageView.setImageDrawable(field)
        }

    fun setTitle(value: String) { title = value }

    @set:JvmName("setTitleValue")
    var title: String = ""
        set(value) {
            field = value
            binding.titleTextView.text = field
        }

    fun setDetail(value: String) { detail = value }

    @set:JvmName("setDetailValue")
    var detail: String = ""
        set(value) {
            field = value
            binding.detailTextView.text = field
        }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // Registers the listener on the row itself, which also makes the row clickable when the
        // listener is non-null.
        super.setOnClickListener(l)
        // The inner button gets the same listener, so a tap on either view runs it; passing null
        // clears both.
        binding.button.setOnClickListener(l)
    }
}
