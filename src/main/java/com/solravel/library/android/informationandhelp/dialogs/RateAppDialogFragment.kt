/*
 * Shows a dialog inviting the user to rate the app, built from the shared simple layout with the
 * app name filled into its description. A positive click passes the activity and the store setting
 * from InformationManager to launcherHelper, then emits on events, so callers subscribed to this
 * instance learn that the user accepted. The negative button is greyed once the dialog shows, and
 * show adds the fragment with a commit that tolerates saved state.
 */
package com.solravel.library.android.informationandhelp.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.solravel.library.android.informationandhelp.R
import com.solravel.library.android.informationandhelp.common.helpers.launcherHelper
import com.solravel.library.android.informationandhelp.common.managers.InformationManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RateAppDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): RateAppDialogFragment {
            return RateAppDialogFragment()
        }
    }

    /**
     * A PublishSubject keeps no history, so a subscriber attached after the positive click
     * receives nothing for it.
     */
    private val _subject = PublishSubject.create<String>()

    /**
     * Typed as Observable so callers can only subscribe, while emitting stays inside send.
     */
    val events: Observable<String>
    get() = _subject

    private fun send(event: String) {
        _subject.onNext(event)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = ContextThemeWrapper(context, theme).getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        @SuppressLint("InflateParams")
        val dialogView = inflater.inflate(R.layout.iah_dialog_simple, null)

        dialogView.findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.rate_app)

        // "@@" in the description is replaced with the app name
        dialogView.findViewById<AppCompatTextView>(R.id.descriptionTextView).text = getString(R.string.dialog_rate_app_description).replace("@@", InformationManager.getInstance(requireActivity()).appName)

        val alertDialogBuilder = AlertDialog.Builder(requireContext()).apply {
            setView(dialogView)
        }

        return alertDialogBuilder.setPositiveButton(R.string.dialog_rate_app_positive_button) { dialog, _ ->
            launcherHelper(requireActivity(), InformationManager.getInstance(requireActivity()).myStore)
            // Runs after launcherHelper returns. The payload is the same fixed string on every
            // click, so subscribers should react to the emission itself.
            send("")
        }
            .setNegativeButton(R.string.dialog_rate_app_negative_button) { dialog, _ ->

            }
            .create().apply {
                // The button views are only available once the dialog is shown, so the negative
                // button's color is set in the show listener rather than straight after create.
                setOnShowListener {
                    getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.LTGRAY)
                }
            }

    }

    /**
     * commitAllowingStateLoss avoids throwing when the host's state is already saved. Any
     * IllegalStateException that remains is logged at debug level and swallowed, so the caller
     * gets no sign that the dialog was not added.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            (manager.beginTransaction()).run {
                add(this@RateAppDialogFragment, tag)
                commitAllowingStateLoss()
            }
        } catch (ignored: IllegalStateException) {
            Log.d("DialogFragment", "Exception", ignored)
        }

    }
}
