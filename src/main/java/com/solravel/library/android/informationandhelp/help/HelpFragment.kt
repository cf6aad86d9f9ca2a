/*
 * Shows a help screen with four buttons (tutorial, FAQ, community, ask a question) and reports
 * which button was tapped. onCreateView inflates the view binding, and onViewCreated, which
 * Android calls after it, gives each button a localized title, detail text, a 38dp icon-font
 * drawable and a click listener. Each listener first hands off to InformationManager, either
 * directly or through launcherHelper with a value read from it. It then pushes the button's event
 * name into a PublishSubject, and other code learns of taps by subscribing to observable.
 */
package com.solravel.library.android.informationandhelp.help

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mikepenz.iconics.IconicsDrawable
import com.solravel.library.android.informationandhelp.R
import com.solravel.library.android.informationandhelp.common.helpers.launcherHelper
import com.solravel.library.android.informationandhelp.common.managers.InformationManager
import com.solravel.library.android.informationandhelp.databinding.FragmentHelpBinding
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class HelpFragment : Fragment() {

    /**
     * Event names pushed through observable, one per button, so subscribers can compare each
     * emitted string against these constants.
     */
    companion object {
        const val HELP_SENDER: String = "help_sender"
        const val TUTORIAL_EVENT: String = "tutorial_event"
        const val FAQ_EVENT: String = "faq_event"
        const val COMMUNITY_EVENT: String = "community_event"
        const val ASK_A_QUESTION_EVENT: String = "ask_a_question_event"
    }

    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException;
     * every use here is in onViewCreated or later.
     */
    private lateinit var _binding: FragmentHelpBinding

    private val _compositeDisposable = CompositeDisposable()

    /**
     * A PublishSubject keeps no history, so a subscriber receives only taps made after it
     * subscribes.
     */
    private var _subject: PublishSubject<String> = PublishSubject.create()

    // Emits the event name of each help button that was clicked
    val observable: Observable<String>
        get() = _subject

    /**
     * onNext calls subscribers synchronously, so they run on the main thread inside the click
     * listener unless they switch schedulers.
     */
    private fun send(event: String) = _subject.onNext(event)

    /**
     * Takes a color resource id and resolves it to a color value through resources.getColor before
     * tinting; activity!! throws if the fragment is not attached.
     */
    private fun createIconColorId(icon: String, color: Int): Drawable {
        val iconicsDrawable = IconicsDrawable(activity!!, icon).color(
            resources.getColor(
                color
            )
        ).sizeDp(38)

        return iconicsDrawable
    }

    /**
     * Unlike createIconColorId, uses color directly as an ARGB value, with no resource lookup.
     */
    private fun createIconColor(icon: String, color: Int): Drawable {
        val iconicsDrawable = IconicsDrawable(activity!!, icon).color(
            color
        ).sizeDp(38)

        return iconicsDrawable
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        this._binding = FragmentHelpBinding.inflate(inflater, container, false)

        return this._binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this._binding.helpCategoryHeader.setTitle(getString(R.string.help_preference_assistant_category_title))

        this._binding.tutorialButton.setTitle(getString(R.string.help_preference_tutorial_title))
        this._binding.tutorialButton.detail = getString(R.string.help_preference_tutorial_detail)

        this._binding.tutorialButton.setIcon(
            createIconColorId(
                "gmd_video_library",
                R.color.help_tutorial_icon_color
            )
        )

        // activity is read when the tap happens, not when the listener is set, so a tap on a
        // detached fragment would throw NullPointerException.
        this._binding.tutorialButton.setOnClickListener {
            InformationManager.getInstance(activity!!).myTutorial()
            // overridePendingTransition only affects a transition started just before it, so it
            // stays after myTutorial().
            activity!!.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)

            // In every listener the event is sent after the launch call returns, so subscribers
            // hear of a tap only after the hand-off.
            send(TUTORIAL_EVENT)
        }

        this._binding.faqButton.setTitle(getString(R.string.help_preference_faq_title))
        this._binding.faqButton.detail = getString(R.string.help_preference_faq_detail)
        this._binding.faqButton.setIcon(
            createIconColorId(
                "gmd_live_help",
                R.color.help_faq_icon_color
            )
        )
        // The community and ask-a-question listeners below follow this same pattern, each with its
        // own InformationManager value and event name.
        this._binding.faqButton.setOnClickListener {
            launcherHelper(
                activity!!,
                InformationManager.getInstance(activity!!).myFaq
            )

            send(FAQ_EVENT)
        }

        this._binding.communityButton.setTitle(getString(R.string.help_preference_community_title))
        this._binding.communityButton.detail = getString(R.string.help_preference_community_detail)
        this._binding.communityButton.setIcon(
            createIconColorId(
                "faw_users",
                R.color.help_community_icon_color
            )
        )
        this._binding.communityButton.setOnClickListener {
            launcherHelper(
                activity!!,
                InformationManager.getInstance(activity!!).myCommunity
            )

            send(COMMUNITY_EVENT)
        }

        this._binding.askAQuestionButton.setTitle(getString(R.string.help_preference_ask_a_question_title))
        this._binding.askAQuestionButton.detail =
            getString(R.string.help_preference_ask_a_question_detail)
        this._binding.askAQuestionButton.setIcon(
            createIconColorId(
                "faw_question_circle",
                R.color.help_ask_a_question_icon_color
            )
        )
        this._binding.askAQuestionButton.setOnClickListener {
            launcherHelper(
                activity!!,
                InformationManager.getInstance(activity!!).askAQuestion
            )

            send(ASK_A_QUESTION_EVENT)
        }
    }
}
