/*
 * Shows a dialog inviting the user to share the app, with the app name filled into its
 * description. A positive click starts sharing through ShareManager for the current activity, then
 * emits on events, letting a subscriber react after sharing has been launched. The negative button
 * is greyed when the dialog shows, and show adds the fragment with a commit that tolerates saved
 * state.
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
import com.solravel.library.android.informationandhelp.common.managers.InformationManager
import com.solravel.library.android.informationandhelp.common.managers.ShareManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ShareAppDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): ShareAppDialogFragment {
            return ShareAppDialogFragment()
        }
    }

    /**
     * The subject is created with this fragment instance, so a fragment recreated by the system
     * gets a fresh subject, and subscriptions to the old instance see no further events.
     */
    private val _subject = PublishSubject.create<String>()

    val events: Observable<String>
        get() = _subject

    /**
     * This is the only path that emits. PublishSubject delivers synchronously on the caller's
     * thread, which here is the main thread via the click handler.
     */
    private fun send(event: String) {
        _subject.onNext(event)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = ContextThemeWrapper(context, theme).getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        @SuppressLint("InflateParams")
        val dialogView = inflater.inflate(R.layout.iah_dialog_simple, null)

        dialogView.findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.share_app)

        // "@@" in the description is replaced with the app name
        dialogView.findViewById<AppCompatTextView>(R.id.descriptionTextView).text = getString(R.string.dialog_share_app_description).replace("@@", InformationManager.getInstance(requireActivity()).appName)

        val alertDialogBuilder = AlertDialog.Builder(requireContext()).apply {
            setView(dialogView)
        }

        // ShareManager.launch runs before send, so any subscriber reacting to the event runs only
        // after the launch call has returned.
        return alertDialogBuilder.setPositiveButton(R.string.dialog_share_app_positive_button) { dialog, _ ->
            ShareManager.getInstance(requireActivity()).launch(requireActivity())
            send("")
        }
            .setNegativeButton(R.string.dialog_share_app_negative_button) { dialog, _ ->

            }
            .create().apply {
                // Greys the negative button once getButton can return it, leaving the positive
                // button in the theme's color.
                setOnShowListener {
                    getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.LTGRAY)
                }
            }

    }

    /**
     * commitAllowingStateLoss lets the dialog be added after the host's state is saved. A
     * remaining IllegalStateException is only logged, so the dialog silently does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            (manager.beginTransaction()).run {
                add(this@ShareAppDialogFragment, tag)
                commitAllowingStateLoss()
            }
        } catch (ignored: IllegalStateException) {
            Log.d("DialogFragment", "Exception", ignored)
        }

    }
}
