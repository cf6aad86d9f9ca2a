/*
 * Hosts one fragment at a time in a container view, chosen by class name from the launching
 * intent. onCreate sets up the toolbar as BaseActivity does and applies an optional title extra.
 * It then either recovers the fragment the system restored or instantiates a new one and shows it
 * through changeFragment. changeFragment keeps _currentFragment pointing at the fragment now in
 * the container.
 */
package com.solravel.library.android.uimobiletoolbox.activity

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.mikepenz.iconics.IconicsDrawable

abstract class BaseFragmentActivity(private val _contentViewId: Int, private val _toolbarId: Int, private val _fragmentId: Int) : AppCompatActivity() {

    private var _currentFragment: Fragment? = null

    protected fun changeFragment(fragment: Fragment) {

        val transaction = supportFragmentManager.beginTransaction()

        // The previous fragment, if any, is detached and removed in the same transaction that adds
        // the new one.
        if (_currentFragment != null) {
            transaction.detach(_currentFragment!!)
            transaction.remove(_currentFragment!!)
        }

        _currentFragment = fragment

        transaction.add(_fragmentId, _currentFragment!!)
        transaction.attach(_currentFragment!!)
        transaction.commit()

    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(_contentViewId)

        val toolbar = findViewById<Toolbar>(_toolbarId)

        setSupportActionBar(toolbar)

        if (resources.configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            toolbar.setNavigationIcon(IconicsDrawable(this, "gmd-arrow-forward").color(Color.WHITE).actionBar())
        } else {
            toolbar.setNavigationIcon(IconicsDrawable(this, "gmd-arrow-back").color(Color.WHITE).actionBar())
        }

        val fragmentName = intent.getStringExtra("fragment")
        val title = intent.getStringExtra("title")

        if (title != null) {
            toolbar.setTitle(title)
            setTitle(title)
        }

        // After recreation the fragment manager has already re-added the fragment, so it is only
        // looked up and not built again.
        if (savedInstanceState != null) {
            _currentFragment = supportFragmentManager.findFragmentById(_fragmentId)
        } else if (fragmentName != null) {

            try {

                // The named class needs a public no-argument constructor; all intent extras become
                // its arguments.
                val clazz = Class.forName(fragmentName)
                val fragment = clazz.newInstance() as Fragment

                fragment.arguments = intent.extras

                changeFragment(fragment)

            } catch (e: ClassNotFoundException) {
                // On failure the error is only printed and the container stays empty.
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }

        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)

    }

    /**
     * Back always finishes the activity.
     */
    override fun onBackPressed() {
        finish()
    }

}
