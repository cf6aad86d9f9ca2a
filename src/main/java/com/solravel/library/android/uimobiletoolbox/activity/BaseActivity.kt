/*
 * Base for screens with a layout and a toolbar. onCreate installs the toolbar as the action bar
 * with a white back arrow, and the home button closes the activity.
 */
package com.solravel.library.android.uimobiletoolbox.activity

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.mikepenz.iconics.IconicsDrawable

abstract class BaseActivity(private val _contentViewId: Int, private val _toolbarId: Int) : AppCompatActivity() {

    /**
     * Subclasses must call super, since the layout and toolbar are set up here.
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(_contentViewId)

        val toolbar = findViewById<Toolbar>(_toolbarId)

        setSupportActionBar(toolbar)

        // In right-to-left layouts the arrow points forward, so it still faces the screen's start
        // edge.
        if (resources.configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            toolbar.navigationIcon = IconicsDrawable(this, "gmd-arrow-forward").color(Color.WHITE).actionBar()
        } else {
            toolbar.navigationIcon = IconicsDrawable(this, "gmd-arrow-back").color(Color.WHITE).actionBar()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)

    }

}
