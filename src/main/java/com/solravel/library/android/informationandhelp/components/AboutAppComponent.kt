/*
 * Custom ConstraintLayout that shows an app icon and three version texts from its inflated layout.
 * Each property setter saves the value and pushes it straight into the bound view, and each setX
 * function just calls that setter.
 */
package com.solravel.library.android.informationandhelp.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.solravel.library.android.informationandhelp.databinding.ComponentAboutAppBinding

class AboutAppComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * attachToParent is true, so the inflated views become children of this layout.
     */
    private val binding = ComponentAboutAppBinding.inflate(LayoutInflater.from(context), this, true)

    fun setIcon(value: Drawable?) { icon = value }

    /**
     * Renamed on the JVM so this setter doesn't clash with the setIcon function above; the other
     * properties follow the same pattern.
     */
    @set:JvmName("setIconValue")
    var icon: Drawable? = null
        set(value) {
            field = value
            binding.logoImageView.setImageDrawable(field)
        }

    fun setVersion(value: String) { version = value }

    @set:JvmName("setVersionValue")
    var version: String = ""
        set(value) {
            field = value
            binding.versionTextView.text = field
        }

    fun setAndroidVersion(value: String) { androidVersion = value }

    @set:JvmName("setAndroidVersionValue")
    var androidVersion: String = ""
        set(value) {
            field = value
            binding.androidVersionTextView.text = field
        }

    fun setDeviceVersion(value: String) { deviceVersion = value }

    @set:JvmName("setDeviceVersionValue")
    var deviceVersion: String = ""
        set(value) {
            field = value
            binding.deviceVersionTextView.text = field
        }
}
