/*
 * Robolectric tests for the toolbox's MaterialDialog-based platform dialog fragments. Each dialog
 * is shown on a freshly built Activity through the framework fragment manager, and the main looper
 * is idled before it is cast to MaterialDialog. The simple dialog reports answers through its
 * fragment's events. The radio-group dialog posts DialogEvents to the default EventBus, which a
 * subscriber collects.
 */
package com.solravel.library.android.uimobiletoolbox.dialogs

import android.app.Activity
import android.os.Looper
import android.widget.RadioButton
import android.widget.RadioGroup
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.solravel.library.android.uimobiletoolbox.R
import com.solravel.library.android.uimobiletoolbox.events.DialogEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** SimpleDialogFragment and RadioGroupDialogFragment as a caller shows them. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    /**
     * Passed as the positive-button event, whose objectNew the subscriber reads.
     */
    class Choice : DialogEvent("choice", 0)

    private fun shown(fragment: android.app.DialogFragment): MaterialDialog {
        /**
         * A new activity per call, so each dialog has its own host.
         */
        fragment.show(Robolectric.buildActivity(Activity::class.java).setup().get().fragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.dialog as MaterialDialog
    }

    /**
     * Does not idle the looper, so the checks rely on answers arriving during the click.
     */
    private fun MaterialDialog.press(which: DialogAction) = getActionButton(which).performClick()

    @Test
    fun theSimpleDialogAnswersZeroForYesAndOneForNo() {
        val fragment = SimpleDialogFragment.newInstance("images/anim_mtb_missed_days_illustration.json", "Missed day", "Add it?", "Yes", "No")
        val answers = mutableListOf<Int>()
        // Ids 0 for positive and 1 for negative, in press order.
        fragment.events.subscribe { answers += it.id }
        val dialog = shown(fragment)
        dialog.press(DialogAction.POSITIVE)
        dialog.press(DialogAction.NEGATIVE)
        assertEquals(listOf(0, 1), answers)
        // After both presses the dialog is dismissed.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theRadioGroupDialogPostsTheCheckedIndexOnYes() {
        val chosen = mutableListOf<Any?>()
        // A plain object with a @Subscribe method is enough for EventBus to deliver DialogEvents
        // to it.
        val caller = object { @Subscribe fun on(event: DialogEvent) { chosen += event.objectNew } }
        EventBus.getDefault().register(caller)
        // Initially checked index 1; the negative event is null, so pressing No posts nothing.
        val dialog = shown(RadioGroupDialogFragment.newInstance(com.calberex.app.android.ramadan.R.raw.dialog_settings_illustration,
            "Pick", arrayListOf("a", "b", "c"), 1, "Yes", Choice(), "No", null))
        dialog.press(DialogAction.POSITIVE)
        (dialog.customView!!.findViewById<RadioGroup>(R.id.radioGroup).getChildAt(2) as RadioButton).performClick()
        // After checking radio child 2, the second Yes posts 2, giving [1, 2].
        dialog.press(DialogAction.POSITIVE)
        dialog.press(DialogAction.NEGATIVE)
        // Unregistered before the assertion, so the subscriber does not outlive the test on the
        // shared default bus.
        EventBus.getDefault().unregister(caller)
        assertEquals(listOf<Any?>(1, 2), chosen)
    }
}
