/*
 * Builds the settings dialog and the two missed-day dialogs, taking their texts from string
 * resources through one Context, and connects each dialog's events to what should happen next. In
 * the action dialog a chosen row starts an activity that carries the BoxtimesState id: either the
 * location screen or SimpleActivity hosting a named fragment. The two missed-day dialogs share one
 * animation asset. They differ only in their strings and in whether event id 0 calls addMissedDay
 * or removeMissedDay on the given CalendarManager. Each method returns its dialog with the handler
 * already attached, and showing it is left to the caller.
 */
package com.calberex.app.android.ramadan.managers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.managers.calendar.CalendarManager
import com.calberex.app.android.ramadan.settings.ChangeLocationActivity
import com.calberex.app.android.ramadan.settings.fragments.GeneralSettingsFragment
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.ui.fragments.AdjustmentFragment
import com.solravel.library.android.uimobiletoolbox.dialogs.ListDialogFragment
import com.solravel.library.android.uimobiletoolbox.dialogs.SimpleDialogFragment
import com.solravel.library.android.uimobiletoolbox.util.SimpleActivity
import java.util.Date

class MessageManager constructor(context: Context) {
    private val TAG = MessageManager::class.java.simpleName

    /**
     * Dialog labels and titles are read through this context. Activity launches, and the titles
     * passed to the started screens, go through the activity given to createActionDialog.
     */
    private val _context : Context = context


    fun createActionDialog(activity: Activity, boxtimes: BoxtimesState) : ListDialogFragment {
        val items = ArrayList<String>()
        items.add(_context.getText(R.string.dialog_action_change_location).toString())
        items.add(_context.getText(R.string.dialog_action_adjustment_settings).toString())
        items.add(_context.getText(R.string.dialog_action_general_settings).toString())

        val title = _context.getString(R.string.dialog_action_title)
        val dialog = ListDialogFragment.newInstance(
            R.raw.dialog_settings_illustration,
            title,
            items
        )

        // The branches 0, 1 and 2 follow the order in which the three labels were added above, and
        // any other id does nothing.
        dialog.events.subscribe { event ->
            when (event.id) {
                // Changing the location opens its own activity, which gets the id under the key
                // boxtimes_id, while the other two branches use the key id.
                0 -> {
                    val startNewActivity = Intent(activity, ChangeLocationActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("boxtimes_id", boxtimes.id)
                    startNewActivity.putExtras(bundle)
                    // All three launches use request code 0, so the calling activity's
                    // onActivityResult cannot tell them apart by that code.
                    activity.startActivityForResult(startNewActivity, 0)
                }
                // SimpleActivity receives a title, the canonical class name of the fragment it
                // should host, and the id. This branch and the next differ only in that title and
                // fragment.
                1 -> {
                    val startNewActivity = Intent(activity, SimpleActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("title", activity.getString(R.string.adjustment_preference_title))
                    bundle.putString("fragment", AdjustmentFragment::class.java.canonicalName)
                    bundle.putString("id", boxtimes.id)
                    startNewActivity.putExtras(bundle)
                    activity.startActivityForResult(startNewActivity, 0)
                }
                2 -> {
                    val startNewActivity = Intent(activity, SimpleActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("title", activity.getString(R.string.general_preference_title))
                    bundle.putString("fragment", GeneralSettingsFragment::class.java.canonicalName)
                    bundle.putString("id", boxtimes.id)
                    startNewActivity.putExtras(bundle)
                    activity.startActivityForResult(startNewActivity, 0)
                }
            }
        }
        return dialog
    }

    /**
     * The date given here is captured by the handler, so confirming acts on the date from the
     * moment the dialog was built.
     */
    fun createAddMissedDayDialog(calendarManager: CalendarManager, id: String, date : Date) : SimpleDialogFragment {
        val title = _context.getString(R.string.dialog_add_missed_day_title)
        val message = _context.getString(R.string.dialog_add_missed_day_detail)
        val positiveText = _context.getString(R.string.dialog_add_missed_day_positive_button)
        val negativeText = _context.getString(R.string.dialog_cancel_button)

        val dialog = SimpleDialogFragment.newInstance(
            "images/anim_mtb_missed_days_illustration.json",
            title,
            message,
            positiveText,
            negativeText
        )

        // Only event id 0 changes the calendar, and every other id is ignored.
        dialog.events.subscribe { event ->
            when (event.id) {
                0 -> {
                    calendarManager.addMissedDay(date)
                }
            }
        }
        return dialog
    }

    /**
     * Mirrors createAddMissedDayDialog with the remove strings, and event id 0 calls
     * removeMissedDay instead of addMissedDay.
     */
    fun createRemoveMissedDayDialog(calendarManager: CalendarManager, id: String, date : Date) : SimpleDialogFragment {
        val title = _context.getString(R.string.dialog_remove_missed_day_title)
        val message = _context.getString(R.string.dialog_remove_missed_day_detail)
        val positiveText = _context.getString(R.string.dialog_remove_missed_day_positive_button)
        val negativeText = _context.getString(R.string.dialog_cancel_button)

        val dialog = SimpleDialogFragment.newInstance(
            "images/anim_mtb_missed_days_illustration.json",
            title,
            message,
            positiveText,
            negativeText
        )

        dialog.events.subscribe { event ->
            when (event.id) {
                0 -> {
                    calendarManager.removeMissedDay(date)
                }
            }
        }
        return dialog
    }
}
