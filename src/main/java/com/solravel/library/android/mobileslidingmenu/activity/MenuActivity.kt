package com.solravel.library.android.mobileslidingmenu.activity

import android.os.Bundle
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.solravel.library.android.mobileslidingmenu.R

/**
 * Activity whose layout layoutId is shown beside a sliding menu (msm_activity_menu: the menu's
 * banner in bannerView and its rows in menuRecyclerView). The screen's menu position comes in the
 * "id_menu" extra.
 */
abstract class MenuActivity(private val _layoutId: Int, private val _title: String) : AppCompatActivity(), SlidingActivityBase {

    private lateinit var _drawerLayout: DrawerLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent because it becomes the content view itself.
        _drawerLayout = layoutInflater.inflate(R.layout.msm_activity_menu, null) as DrawerLayout
        // The screen's layout goes straight into menuContentView, beside the menu.
        layoutInflater.inflate(_layoutId, _drawerLayout.findViewById<ViewGroup>(R.id.menuContentView), true)
        setContentView(_drawerLayout)
        title = _title
    }

    /** The position of this screen in the menu, 0 (home) when none was given. */
    fun getIdMenu(): Int = intent.getIntExtra("id_menu", 0)

    override fun toggle() {
        // Only the start drawer is opened or closed.
        if (_drawerLayout.isDrawerOpen(GravityCompat.START)) {
            _drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            _drawerLayout.openDrawer(GravityCompat.START)
        }
    }
}
