/*
 * Shows a dialog inviting the user to send a suggestion, using the shared simple layout with its
 * image and a description with the app name filled in. The button handlers do nothing beyond the
 * dialog's own dismissal. The added behavior is coloring the positive button from a color resource
 * once the dialog is shown. show adds the fragment with a commit that tolerates saved state and
 * swallows IllegalStateException.
 */
package com.solravel.library.android.informationandhelp.dialogs

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.solravel.library.android.informationandhelp.R
import com.solravel.library.android.informationandhelp.common.managers.InformationManager

class SendSuggestionDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): SendSuggestionDialogFragment {
            return SendSuggestionDialogFragment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Wrapping the context with the dialog theme makes the inflated views take their
        // attributes from that theme.
        val inflater = ContextThemeWrapper(context, theme).getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        @SuppressLint("InflateParams")
        val dialogView = inflater.inflate(R.layout.iah_dialog_simple, null)

        dialogView.findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.send_suggestion)

        // "@@" in the description is replaced with the app name
        dialogView.findViewById<AppCompatTextView>(R.id.descriptionTextView).text = getString(R.string.dialog_send_suggestion_app_description).replace("@@", InformationManager.getInstance(requireActivity()).appName)

        val alertDialogBuilder = AlertDialog.Builder(requireContext()).apply {
            setView(dialogView)
        }

        return alertDialogBuilder.setPositiveButton(R.string.dialog_send_suggestion_app_positive_button) { dialog, _ ->

        }
            .setNegativeButton(R.string.dialog_send_suggestion_app_negative_button) { dialog, _ ->

            }
            .create().apply {
                // getButton only returns the button once the dialog is shown, so the positive
                // color is applied here. This file uses the framework AlertDialog, unlike the
                // appcompat one in the rate and share dialogs.
                setOnShowListener {
                    (getButton(AlertDialog.BUTTON_POSITIVE)).setTextColor(resources.getColor(R.color.dialog_text_color_positive_button))
                }
            }
    }

    /**
     * Adds nothing to the base class's behavior.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * A null tag is accepted and adds the fragment without one, so it cannot be looked up by tag
     * later. State-loss commits and swallowed IllegalStateException work as in the other dialogs.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            (manager.beginTransaction()).run {
                add(this@SendSuggestionDialogFragment, tag)
                commitAllowingStateLoss()
            }
        } catch (ignored: IllegalStateException) {
            Log.d("DialogFragment", "Exception", ignored)
        }

    }
}
