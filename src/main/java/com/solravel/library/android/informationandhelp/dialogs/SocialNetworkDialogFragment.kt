/*
 * Shows a dialog with a row of social network buttons and reports which one was tapped.
 * onCreateDialog inflates a themed layout and wires each button the same way: it sets a white 28dp
 * icon, and a tap calls launcherHelper with an app package name and the matching value from
 * InformationManager, then emits a string event. Callers subscribe to events to receive those
 * strings. The overridden show adds the fragment in a transaction that tolerates state loss.
 */
package com.solravel.library.android.informationandhelp.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.solravel.library.android.informationandhelp.R
import com.solravel.library.android.informationandhelp.common.helpers.launcherHelper
import com.solravel.library.android.informationandhelp.common.managers.InformationManager
import com.solravel.library.android.informationandhelp.common.utils.createIconColor
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class SocialNetworkDialogFragment : DialogFragment() {

    private val _compositeDisposable = CompositeDisposable()
    /**
     * A PublishSubject does not replay, so a subscriber only sees taps that happen after it
     * subscribes.
     */
    private var _subject: PublishSubject<String> = PublishSubject.create()

    private fun send(event: String) {
        _subject.onNext(event)
    }

    /**
     * Typed as Observable so callers can subscribe but cannot push events into the subject
     * themselves.
     */
    val events: Observable<String>
        get() = _subject

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Wrapping the context with the fragment's theme makes the inflated buttons pick up the
        // dialog theme rather than the activity's.
        val contextThemeWrapper = ContextThemeWrapper(context, this.theme)
        val layoutInflater = contextThemeWrapper.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // The parent is null because AlertDialog attaches the view through setView; the lint
        // warning about a null root is suppressed for that reason.
        @SuppressLint("InflateParams")
        val dialogView = layoutInflater.inflate(R.layout.dialog_social_network, null)

        val facebook = dialogView.findViewById<AppCompatImageButton>(R.id.facebook)
        // Every button below follows the same pattern. The icon is built from a name string, and
        // the click handler launches first and emits afterwards, so subscribers hear about a tap
        // only once launcherHelper has returned.
        facebook.setImageDrawable(createIconColor(this, "cmd_facebook", color = Color.WHITE, sizeDp = 28))
        facebook.setOnClickListener {
            // requireActivity throws if the fragment is no longer attached when the click arrives.
            // The InformationManager value is read on each tap, so it is never cached in the
            // dialog.
            launcherHelper(requireActivity(), "com.facebook.katana", InformationManager.getInstance(requireActivity()).myFacebook)
            send(FACEBOOK_PAGE_EVENT)
        }

        val twitter = dialogView.findViewById<AppCompatImageButton>(R.id.twitter)
        twitter.setImageDrawable(createIconColor(this, "cmd_twitter", color = Color.WHITE, sizeDp = 28))
        twitter.setOnClickListener {
            launcherHelper(requireActivity(), "com.twitter.android", InformationManager.getInstance(requireActivity()).myTwitter)
            send(TWITTER_FEED_EVENT)
        }

        val instagram = dialogView.findViewById<AppCompatImageButton>(R.id.instagram)
        instagram.setImageDrawable(createIconColor(this,"cmd_instagram", color = Color.WHITE, sizeDp = 28))
        instagram.setOnClickListener {
            launcherHelper(requireActivity(), "com.instagram.android", InformationManager.getInstance(requireActivity()).myInstagram)
            send(INSTAGRAM_PAGE_EVENT)
        }

        val pinterest = dialogView.findViewById<AppCompatImageButton>(R.id.pinterest)
        pinterest.setImageDrawable(createIconColor(this, "cmd_pinterest", color = Color.WHITE, sizeDp = 28))
        pinterest.setOnClickListener {
            launcherHelper(requireActivity(), "com.pinterest", InformationManager.getInstance(requireActivity()).myPinterest)
            send(PINTEREST_PAGE_EVENT)
        }

        val youtube = dialogView.findViewById<AppCompatImageButton>(R.id.youtube)
        youtube.setImageDrawable(createIconColor(this, "faw_youtube", color = Color.WHITE, sizeDp = 28))
        youtube.setOnClickListener {
            launcherHelper(requireActivity(), "com.google.android.youtube", InformationManager.getInstance(requireActivity()).myYoutube)
            send(YOUTUBE_CHANNEL_EVENT)
        }

        val snapchat = dialogView.findViewById<AppCompatImageButton>(R.id.snapchat)
        snapchat.setImageDrawable(createIconColor(this, "faw_snapchat_square", color = Color.WHITE, sizeDp = 28))
        snapchat.setOnClickListener {
            launcherHelper(requireActivity(), "com.snapchat.android", InformationManager.getInstance(requireActivity()).mySnapchat)
            send(SNAPCHAT_FEED_EVENT)
        }

        val twitch = dialogView.findViewById<AppCompatImageButton>(R.id.twitch)
        twitch.setImageDrawable(createIconColor(this, "faw_twitch", color = Color.WHITE, sizeDp = 28))
        twitch.setOnClickListener {
            launcherHelper(requireActivity(), "tv.twitch.android.app", InformationManager.getInstance(requireActivity()).myTwitch)
            send(TWITCH_FEED_EVENT)
        }

        val vk = dialogView.findViewById<AppCompatImageButton>(R.id.vk)
        vk.setImageDrawable(createIconColor(this, "faw_vk", color = Color.WHITE, sizeDp = 28))
        vk.setOnClickListener {
            launcherHelper(requireActivity(), "com.vkontakte.android", InformationManager.getInstance(requireActivity()).myVk)
            send(VK_PAGE_EVENT)
        }

        // The empty negative-button handler is enough to close the dialog, because AlertDialog
        // dismisses itself after any of its buttons is clicked.
        val builder = AlertDialog.Builder(requireContext()).apply {
            setView(dialogView)
            setNegativeButton(R.string.dialog_cancel_button) { _, _ -> }
        }
        return builder.create()
    }

    override fun onDestroy() {
        // clear disposes any held subscriptions but leaves the container usable. It runs before
        // super.onDestroy.
        _compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the host has saved its state,
     * but the dialog may then not be restored. If the transaction still throws
     * IllegalStateException, the exception is only logged and the dialog is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (ise: IllegalStateException) {
            Log.d("DialogFragment", "Exception", ise)
        }

    }

    companion object {
        /**
         * These strings are the exact values emitted on events, one per button; subscribers
         * compare against them.
         */
        const val FACEBOOK_PAGE_EVENT = "facebook_page_event"
        const val TWITTER_FEED_EVENT = "twitter_feed_event"
        const val INSTAGRAM_PAGE_EVENT = "instagram_page_event"
        const val PINTEREST_PAGE_EVENT = "pinterest_page_event"
        const val YOUTUBE_CHANNEL_EVENT = "youtube_channel_event"
        const val SNAPCHAT_FEED_EVENT = "snapchat_feed_event"
        const val TWITCH_FEED_EVENT = "twitch_feed_event"
        const val VK_PAGE_EVENT = "vk_page_event"


        /**
         * An empty Bundle is attached so that arguments is non-null from the start.
         */
        fun newInstance() = SocialNetworkDialogFragment().apply {
            arguments = Bundle()
        }
    }
}
