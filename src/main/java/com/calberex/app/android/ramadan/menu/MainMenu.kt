/*
 * Builds the sliding navigation drawer for a host activity and handles moves between screens.
 * create adds a looping Lottie banner to bannerView. It then makes seven SlidingMenuItem entries,
 * each pairing a tinted icon and a label with a number and a destination activity class, and binds
 * them to menuRecyclerView through a MenuAdapter. A click always closes the drawer through
 * toggle(). When the clicked position differs from idMainMenu, launchActivity starts the
 * destination after a delay and finishes the current activity. The host must be a
 * SlidingActivityBase whose layout already holds bannerView and menuRecyclerView.
 */
package com.calberex.app.android.ramadan.menu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.mikepenz.iconics.IconicsDrawable
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.calendar.CalendarActivity
import com.calberex.app.android.ramadan.dua.DuaActivity
import com.calberex.app.android.ramadan.guide.GuideActivity
import com.calberex.app.android.ramadan.help.HelpActivity
import com.calberex.app.android.ramadan.home.MainActivity
import com.calberex.app.android.ramadan.information.InformationActivity
import com.calberex.app.android.ramadan.names.NamesActivity
import com.solravel.library.android.mobileslidingmenu.activity.SlidingActivityBase
import com.solravel.library.android.mobileslidingmenu.adapter.MenuAdapter
import com.solravel.library.android.mobileslidingmenu.view.SlidingMenuItem

object MainMenu {

    /**
     * launchActivity waits this many milliseconds (300) after the click's toggle() before it
     * starts the destination and finishes the current screen.
     */
    private const val SLIDE_TIME = 300 // Animation time

    /**
     * idMainMenu is the position of the screen that owns this drawer. It goes to every item and to
     * the adapter along with both colors, and the click handler compares it with the clicked
     * position.
     */
    fun create(idMainMenu: Int, activity: Activity) {
        val bannerView = activity.findViewById<FrameLayout>(R.id.bannerView)
        val context = activity as Context

        // The view is added to the banner before it is set up. A repeatCount of Animation.INFINITE
        // makes the banner animation loop for as long as the view lives.
        val lottieImage = LottieAnimationView(activity)
        bannerView.addView(lottieImage)
        lottieImage.setAnimation(R.raw.img_menu_banner)
        lottieImage.scaleType = ImageView.ScaleType.CENTER_CROP
        lottieImage.repeatCount = Animation.INFINITE
        lottieImage.playAnimation()

        val menuItems = ArrayList<SlidingMenuItem<Int>>()
        // normalColor tints every icon built below, and both colors go to each item.
        val normalColor = activity.resources.getColor(R.color.style1_sliding_menu_icon_color)
        val selectedColor = activity.resources.getColor(R.color.style1_sliding_menu_selected_icon_color)

        val iconHome = IconicsDrawable(context, "cmd-home").color(normalColor).sizeDp(28)
        val iconCalendar = IconicsDrawable(context, "faw-calendar").color(normalColor).sizeDp(28)
        val iconDua = IconicsDrawable(context, "faw-book").color(normalColor).sizeDp(28)
        val iconDirections = IconicsDrawable(context, "cmd-directions").color(normalColor).sizeDp(28)
        val iconNames = IconicsDrawable(context, "cmd-numeric-9-plus-box-multiple-outline").color(normalColor).sizeDp(28)
        val iconHelp = IconicsDrawable(context, "cmd-lightbulb").color(normalColor).sizeDp(28)
        val iconInformation = IconicsDrawable(context, "cmd-account-box").color(normalColor).sizeDp(28)

        // The numbers 0 to 6 follow the order in which items are added. The click handler indexes
        // menuItems by click.position and compares that position with idMainMenu, so any new entry
        // must keep the list order and these numbers in step.
        menuItems.add(SlidingMenuItem(activity, iconHome, activity.getText(R.string.sliding_menu_home).toString(), 0, idMainMenu, normalColor, selectedColor, MainActivity::class.java))
        menuItems.add(SlidingMenuItem(activity, iconCalendar, activity.getText(R.string.sliding_menu_calendar).toString(), 1, idMainMenu, normalColor, selectedColor, CalendarActivity::class.java))
        menuItems.add(SlidingMenuItem(activity, iconDua, activity.getText(R.string.sliding_menu_dua).toString(), 2, idMainMenu, normalColor, selectedColor, DuaActivity::class.java))
        menuItems.add(SlidingMenuItem(activity, iconDirections, activity.getText(R.string.sliding_menu_guide).toString(), 3, idMainMenu, normalColor, selectedColor, GuideActivity::class.java))
        menuItems.add(SlidingMenuItem(activity, iconNames, activity.getText(R.string.sliding_menu_names_of_allah).toString(), 4, idMainMenu, normalColor, selectedColor, NamesActivity::class.java))
        menuItems.add(SlidingMenuItem(activity, iconHelp, activity.getText(R.string.sliding_menu_help).toString(), 5, idMainMenu, normalColor, selectedColor, HelpActivity::class.java))
        menuItems.add(SlidingMenuItem(activity, iconInformation, activity.getText(R.string.sliding_menu_information).toString(), 6, idMainMenu, normalColor, selectedColor, InformationActivity::class.java))

        val menuRecyclerView = activity.findViewById<RecyclerView>(R.id.menuRecyclerView)
        menuRecyclerView.layoutManager = LinearLayoutManager(context)
        menuRecyclerView.itemAnimator = DefaultItemAnimator()

        // The handler reads the clicked position from the view's tag as a MenuAdapter.Click. The
        // cast to SlidingActivityBase throws if the host activity is of another type.
        val adapter: MenuAdapter<Int> = MenuAdapter(context, menuItems, idMainMenu) { view ->
            val click = view.tag as MenuAdapter.Click<Int>
            (activity as SlidingActivityBase).toggle()
            // Example: on the Dua screen idMainMenu is 2. Tapping Calendar (position 1) launches
            // CalendarActivity, while tapping Dua again only closes the drawer.
            if (idMainMenu != click.position) {
                val idMenu = menuItems[click.position].idMenu
                val activityDestination = menuItems[click.position].activity
                launchActivity(activity, idMenu, activityDestination)
            }
        }

        adapter.setBackgroundColor(android.R.color.transparent)
        menuRecyclerView.adapter = adapter
    }

    /**
     * Handler() binds to the calling thread's Looper, so this must run on a thread that has one,
     * such as the main thread. The destination receives idMenu in its extras under the key
     * "id_menu". Both its start and the current screen's exit are made without animation.
     */
    internal fun launchActivity(activity: Activity, idMenu: Int, c: Class<*>) {
        Handler().postDelayed({
            val intent = Intent(activity, c)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            val bundle = Bundle()
            bundle.putInt("id_menu", idMenu)
            intent.putExtras(bundle)
            activity.startActivity(intent)

            // The current intent also gets FLAG_ACTIVITY_NO_ANIMATION, and
            // overridePendingTransition(0, 0) turns off the transition for the finish that
            // follows.
            val currentIntent = activity.intent
            currentIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            activity.overridePendingTransition(0, 0)
            activity.intent = currentIntent
            // Finishing here means each menu jump replaces the current screen instead of stacking
            // on top of it, so Back does not return to it.
            activity.finish()
        }, SLIDE_TIME.toLong())
    }
}
