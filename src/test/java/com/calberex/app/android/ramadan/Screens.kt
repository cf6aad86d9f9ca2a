package com.calberex.app.android.ramadan

import android.app.Activity
import android.app.Dialog
import android.app.DialogFragment
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.solravel.library.android.uimobiletoolbox.select.SelectModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What a user does on the screens: menu items, dialog buttons, list rows, edit fields. */
object Screens {

    /**
     * Runs the tasks due now without moving the clock.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A second of the screen's frames: its animations (the sliding menu's slide) run as they are drawn. */
    fun frames(activity: Activity) {
        // Moves the clock a second first, so delayed tasks and animation frames fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Drawing into a 1×1 bitmap is enough to make the views run their draw-driven animations.
        // The idle after it runs what the drawing posted.
        activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        idle()
    }

    /** Taps the sliding menu's row at [position]: the screen that starts 300 ms later. */
    fun move(screen: Activity, position: Int): Activity {
        tap(screen, position, R.id.menuRecyclerView)
        // Delays shorter than 300 ms would leave no started activity, and next would fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return next(screen)
    }

    /** Whether the sliding menu of this screen is open. */
    fun menuOpen(activity: Activity) =
        (activity.findViewById<View>(R.id.menuContentView).parent as DrawerLayout).isDrawerOpen(GravityCompat.START)

    /** Home with Paris saved. */
    fun home(): Activity {
        Places.save()
        return StartApp.launch()
    }

    /** The activity [from] started last, run as Android would. */
    fun next(from: Activity): Activity {
        // Reading nextStartedActivity takes the intent off the queue. With no started activity
        // this throws rather than returning null.
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** Taps an item of the toolbar's menu. */
    fun menu(activity: Activity, id: Int) {
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
        idle()
    }

    /** The settings dialog of Home's menu. */
    fun settingsDialog(home: Activity): Dialog {
        menu(home, R.id.generalSettings)
        // The dialog is looked up in the platform fragment manager, not the support one.
        return (home.fragmentManager.findFragmentByTag("ActionDialogFragment") as DialogFragment).dialog!!
    }

    /** Home's menu, settings dialog, its item [item]: the screen it opens. */
    fun settings(home: Activity, item: Int): Activity {
        // item is the child index in buttonGroup, in layout order.
        settingsDialog(home).findViewById<ViewGroup>(R.id.buttonGroup).getChildAt(item).performClick()
        idle()
        return next(home)
    }

    /** The fragment a settings screen hosts. */
    fun fragment(screen: Activity): Fragment = (screen as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment)!!

    /** Taps the item of a select list screen whose value is [value]. */
    fun choose(select: Activity, value: Any) =
        tap(select, ((select.intent.getSerializableExtra("select_model") as SelectModel).extra as SelectModel.List).items.indexOfFirst { it.value == value })

    /** Presses the button of a select edit or slider screen: its answer goes on the bus and it closes. */
    fun ok(select: Activity) {
        select.findViewById<View>(R.id.button).performClick()
        idle()
    }

    /** Taps the row at [position] of the list [id]. */
    fun tap(activity: Activity, position: Int, id: Int = R.id.recyclerView) {
        row(activity, position, id).performClick()
        idle()
    }

    /** The row at [position] of the list [id], scrolled into view. */
    fun row(activity: Activity, position: Int, id: Int = R.id.recyclerView): View {
        val list = activity.findViewById<RecyclerView>(id)
        list.scrollToPosition(position)
        // Measuring and laying out at the current size forces the pass that binds the scrolled-to
        // row. Without it findViewHolderForAdapterPosition returns null.
        list.measure(MeasureSpec.makeMeasureSpec(list.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(list.height, MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Types into the edit screen's fields; answers the texts of its error lines. */
    fun type(select: Activity, vararg values: String): List<String> {
        val group = select.findViewById<ViewGroup>(R.id.linearLayout)
        val fields = (0 until group.childCount).map { group.getChildAt(it) }.filterIsInstance<EditText>()
        // Replaces the whole text so text watchers see each value. Extra values or extra fields
        // are ignored by zip.
        fields.zip(values).forEach { (field, value) -> field.text.replace(0, field.length(), value) }
        // Assumes each EditText is followed in the group by its error TextView.
        return fields.map { (group.getChildAt(group.indexOfChild(it) + 1) as TextView).text.toString() }
    }
}
