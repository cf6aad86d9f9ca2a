/*
 * Shows a dialog asking whether the user likes the app, built from the shared simple layout with a
 * like image and a description that names the app. onCreateDialog puts the view and two buttons
 * into an AlertDialog. Neither button handler does more than the dialog's own dismissal on click.
 * show adds the fragment through its own transaction instead of the base class's one.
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

class LikeAppDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): LikeAppDialogFragment {
            return LikeAppDialogFragment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The inflater comes from a wrapper carrying the fragment's dialog theme, so the inflated
        // views are styled with that theme rather than the bare host context.
        val inflater = ContextThemeWrapper(context, theme).getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // The parent is null because the builder attaches the view to the dialog itself, and the
        // lint check would otherwise expect a parent here.
        @SuppressLint("InflateParams")
        val dialogView = inflater.inflate(R.layout.iah_dialog_simple, null)

        dialogView.findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.like_app)

        // "@@" in the description is replaced with the app name
        dialogView.findViewById<AppCompatTextView>(R.id.descriptionTextView).text = getString(R.string.dialog_like_app_description).replace("@@", InformationManager.getInstance(requireActivity()).appName)

        val alertDialogBuilder = AlertDialog.Builder(requireContext()).apply {
            setView(dialogView)
        }

        return alertDialogBuilder.setPositiveButton(R.string.dialog_like_app_positive_button) { dialog, _ ->

        }
            .setNegativeButton(R.string.dialog_like_app_negative_button) { dialog, _ ->

            }
            .create()

    }

    /**
     * commitAllowingStateLoss keeps showing from throwing after the host's state has been saved.
     * If the transaction still throws IllegalStateException, it is logged at debug level and the
     * dialog is simply not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            (manager.beginTransaction()).run {
                add(this@LikeAppDialogFragment, tag)
                commitAllowingStateLoss()
            }
        } catch (ignored: IllegalStateException) {
            Log.d("DialogFragment", "Exception", ignored)
        }

    }
}
