/*
 * Builds a bottom-sheet screen of information and help entries, and turns each tap into an outside
 * action plus a string event. onCreateView inflates the layout bindings, then onViewCreated fills
 * in texts and icons and attaches click listeners. Each listener reads its target from the
 * InformationManager singleton at click time and hands it to launcherHelper, ShareManager or
 * ContactManager; it then pushes one of the companion constants into a PublishSubject that callers
 * watch through getObservable. Legal entries go through a separate LegalNoticesSheet, whose clicks
 * are mapped back to events here. That subscription is held in a CompositeDisposable that
 * onDestroy clears.
 */
package com.solravel.library.android.informationandhelp.information

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mikepenz.iconics.IconicsDrawable
import com.solravel.library.android.informationandhelp.R
import com.solravel.library.android.informationandhelp.common.helpers.launcherHelper
import com.solravel.library.android.informationandhelp.common.managers.ContactManager
import com.solravel.library.android.informationandhelp.common.managers.InformationManager
import com.solravel.library.android.informationandhelp.common.managers.ShareManager
import com.solravel.library.android.informationandhelp.databinding.ContentCommunitiesBinding
import com.solravel.library.android.informationandhelp.databinding.FragmentInformationBinding
import com.solravel.library.android.informationandhelp.information.sheets.LegalNoticesEvent
import com.solravel.library.android.informationandhelp.information.sheets.LegalNoticesSheet
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class InformationFragment : BottomSheetDialogFragment() {

    /**
     * Both bindings are lateinit and are only assigned in onCreateView, so any use before that,
     * such as from onAttach, throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentInformationBinding
    /**
     * Points at the communities layout nested inside the main binding rather than a separate
     * inflation, so it shares the main binding's views and lifetime.
     */
    private lateinit var _bindingCommunities: ContentCommunitiesBinding
    /**
     * Holds the legal-sheet subscription made in onViewCreated so that onDestroy can dispose it.
     */
    private val _compositeDisposable = CompositeDisposable()

    /**
     * A PublishSubject replays nothing, so a subscriber only sees taps made after it subscribed;
     * it is never completed here, so subscribers have to dispose themselves.
     */
    private var _subject = PublishSubject.create<String>()
    /**
     * Exposed as Observable so that outside code can listen but cannot push events of its own.
     */
    fun getObservable(): Observable<String> = _subject

    /**
     * Emits synchronously on the caller's thread, which is the main thread for click listeners,
     * and only after the tap's launch call has returned.
     */
    private fun send(event: String) = _subject.onNext(event)

    /**
     * The string values are exactly what subscribers of getObservable receive, so renaming any
     * value changes what those subscribers must match against.
     */
    companion object {

        const val INFORMATION_SENDER = "information_sender"

        // Ui Events names
        const val SHARE_EVENT = "share_event"

        const val FACEBOOK_PAGE_EVENT = "facebook_page_event"
        const val TWITTER_FEED_EVENT = "twitter_feed_event"
        const val INSTAGRAM_PAGE_EVENT = "instagram_page_event"
        const val TIKTOK_PAGE_EVENT = "tiktok_page_event"
        const val PINTEREST_PAGE_EVENT = "pinterest_page_event"
        const val YOUTUBE_CHANNEL_EVENT = "youtube_channel_event"
        const val SNAPCHAT_FEED_EVENT = "snapchat_feed_event"
        const val TWITCH_FEED_EVENT = "twitch_feed_event"
        const val VK_PAGE_EVENT = "vk_page_event"

        const val ABOUT_APP_EVENT = "about_app_event"
        const val ABOUT_EVENT = "about_event"
        const val RATE_APP_EVENT = "rate_app_event"
        const val CONTACT_EVENT = "contact_event"
        const val LEGAL_FAQ_EVENT = "legal_faq_event"

        const val INFORMATION_EVENT = "information_event"
        const val TERMS_EVENT = "terms_event"
        const val COPYRIGHT_EVENT = "copyright_event"
        const val PRIVACY_EVENT = "privacy_event"
        const val COOKIE_EVENT = "cookie_event"
        const val DISCLAIMER_EVENT = "disclaimer_event"
    }


    /**
     * Takes a color resource id and resolves it through resources.getColor before tinting; the
     * icon is 38dp, and requireActivity means the fragment must be attached.
     */
    private fun createIconColorId(icon: String, color: Int): Drawable {
        return IconicsDrawable(requireActivity(), icon).color(resources.getColor(color)).sizeDp(38)
    }

    /**
     * Unlike createIconColorId, this takes an already resolved ARGB int such as Color.WHITE;
     * passing an R.color id here would use the id number itself as the color.
     */
    private fun createIconColor(icon: String, color: Int): Drawable {
        return IconicsDrawable(requireActivity(), icon).color(color).sizeDp(38)
    }

    // Called before onCreateView
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    // Create rootView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentInformationBinding.inflate(inflater, container, false)
        _bindingCommunities = _binding.contentCommunities
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Version & Device
        val versionName = InformationManager.getInstance(requireActivity()).versionName
        val versionCode = InformationManager.getInstance(requireActivity()).versionCode
        // RELEASE is the user-visible release string, such as "13", not the numeric API level.
        val androidVersion = Build.VERSION.RELEASE
        val deviceModel = Build.MODEL

        _binding.aboutAppBox.setVersion("Version : $versionName ($versionCode)")
        _binding.aboutAppBox.setDeviceVersion("Device : $deviceModel")
        _binding.aboutAppBox.setAndroidVersion("Android Version : $androidVersion")

        // Icon
        val idIcon = requireActivity().packageName
        // The launcher icon is looked up by name in the host activity's package at runtime, so the
        // embedding app's own ic_launcher is shown. getIdentifier returns 0 when no such mipmap
        // exists, and getDrawable(0) then throws Resources.NotFoundException.
        val myDrawable = resources.getIdentifier("ic_launcher", "mipmap", idIcon)

        _binding.aboutAppBox.setIcon(resources.getDrawable(myDrawable))


        //////////////////////////////
        // Share
        //////////////////////////////
        _binding.shareCategory.setTitle(getString(R.string.information_preference_share_category_title))
        _binding.share.setTitle(getString(R.string.information_preference_share_title))
        _binding.share.setDetail(getString(R.string.information_preference_share_detail))
        _binding.share.setIcon(createIconColorId("faw_share_alt_square", R.color.information_share_icon_color))
        // The ShareManager instance is fetched on each tap, and launch runs before SHARE_EVENT is
        // sent.
        _binding.share.setOnClickListener {
            val manager = ShareManager.getInstance(requireActivity())
            manager.launch(requireActivity())
            send(SHARE_EVENT)
        }

        //////////////////////////////
        // Subscribe
        //////////////////////////////
        _binding.subscribeCategory.setTitle(getString(R.string.information_preference_subscribe_category_title))

        // Community buttons use white icons, and each passes a fixed package name together with a
        // link from InformationManager to launcherHelper; the link is read on every tap rather
        // than cached when the view is created.
        _bindingCommunities.facebook.setImageDrawable(createIconColor("cmd_facebook", Color.WHITE))
        _bindingCommunities.facebook.setOnClickListener {
            requireActivity().launcherHelper("com.facebook.katana", InformationManager.getInstance(requireActivity()).myFacebook)
            send(FACEBOOK_PAGE_EVENT)
        }

        _bindingCommunities.twitter.setImageDrawable(createIconColor("cmd_twitter", Color.WHITE))
        _bindingCommunities.twitter.setOnClickListener {
            requireActivity().launcherHelper("com.twitter.android", InformationManager.getInstance(requireActivity()).myTwitter)
            send(TWITTER_FEED_EVENT)
        }

        _bindingCommunities.instagram.setImageDrawable(createIconColor("cmd_instagram", Color.WHITE))
        _bindingCommunities.instagram.setOnClickListener {
            requireActivity().launcherHelper("com.instagram.android", InformationManager.getInstance(requireActivity()).myInstagram)
            send(INSTAGRAM_PAGE_EVENT)
        }

        // This button alone uses a bundled drawable instead of an icon-font glyph;
        // adjustViewBounds lets the image view size itself to keep the drawable's aspect ratio.
        _bindingCommunities.tiktok.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.img_tiktok))
        _bindingCommunities.tiktok.adjustViewBounds = true
        _bindingCommunities.tiktok.setOnClickListener {
            requireActivity().launcherHelper("com.zhiliaoapp.musically", InformationManager.getInstance(requireActivity()).myTiktok)
            send(TIKTOK_PAGE_EVENT)
        }

        _bindingCommunities.pinterest.setImageDrawable(createIconColor("cmd_pinterest", Color.WHITE))
        _bindingCommunities.pinterest.setOnClickListener {
            requireActivity().launcherHelper("com.pinterest", InformationManager.getInstance(requireActivity()).myPinterest)
            send(PINTEREST_PAGE_EVENT)
        }

        _bindingCommunities.youtube.setImageDrawable(createIconColor("faw_youtube", Color.WHITE))
        _bindingCommunities.youtube.setOnClickListener {
            requireActivity().launcherHelper("com.google.android.youtube", InformationManager.getInstance(requireActivity()).myYoutube)
            send(YOUTUBE_CHANNEL_EVENT)
        }

        _bindingCommunities.snapchat.setImageDrawable(createIconColor("faw_snapchat_square", Color.WHITE))
        _bindingCommunities.snapchat.setOnClickListener {
            requireActivity().launcherHelper("com.snapchat.android", InformationManager.getInstance(requireActivity()).mySnapchat)
            send(SNAPCHAT_FEED_EVENT)
        }

        _bindingCommunities.twitch.setImageDrawable(createIconColor("faw_twitch", Color.WHITE))
        _bindingCommunities.twitch.setOnClickListener {
            requireActivity().launcherHelper("tv.twitch.android.app", InformationManager.getInstance(requireActivity()).myTwitch)
            send(TWITCH_FEED_EVENT)
        }

        _bindingCommunities.vk.setImageDrawable(createIconColor("faw_vk", Color.WHITE))
        _bindingCommunities.vk.setOnClickListener {
            requireActivity().launcherHelper("com.vkontakte.android", InformationManager.getInstance(requireActivity()).myVk)
            send(VK_PAGE_EVENT)
        }

        //////////////////////////////
        // About
        //////////////////////////////
        _binding.aboutCategory.setTitle(getString(R.string.information_preference_about_category_title))

        // short about
        _binding.aboutApp.setTitle(getString(R.string.information_preference_about_app_title).replace(Regex("@@"), InformationManager.getInstance(requireActivity()).appName))
        // In the title set just above, every "@@" in the string resource is replaced by the app
        // name, so "About @@" with the name "Notes" becomes "About Notes". Because the replacement
        // goes through Regex, a "$" or backslash in the name is read as replacement syntax rather
        // than literal text.
        _binding.aboutApp.setDetail(getString(R.string.information_preference_about_app_detail))
        _binding.aboutApp.setIcon(createIconColorId("faw_square", R.color.information_about_app_icon_color))
        _binding.aboutApp.setOnClickListener {
            // Here launcherHelper gets only a link and no package name, unlike the community
            // buttons.
            requireActivity().launcherHelper(InformationManager.getInstance(requireActivity()).myAboutApp)
            send(ABOUT_APP_EVENT)
        }

        // full about
        _binding.about.setTitle(getString(R.string.information_preference_about_title).replace(Regex("@@"), InformationManager.getInstance(requireActivity()).brand))
        // The title above uses the same "@@" substitution as the short about entry, but with the
        // brand instead of the app name.
        _binding.about.setDetail(getString(R.string.information_preference_about_detail))
        _binding.about.setIcon(createIconColorId("cmd_account_box", R.color.information_about_icon_color))
        _binding.about.setOnClickListener {
            requireActivity().launcherHelper(InformationManager.getInstance(requireActivity()).myAbout)
            send(ABOUT_EVENT)
        }

        ///////////////////////////
        // Help
        ///////////////////////////

        _binding.generalCategory.setTitle(getString(R.string.information_preference_general_category_title))

        //
        // Google Play
        //
        _binding.store.setTitle(getString(R.string.information_preference_rate_app_title))
        _binding.store.setDetail(getString(R.string.information_preference_rate_app_google_play_detail))
        _binding.store.setIcon(createIconColorId("cmd_google_play", R.color.information_google_play_icon_color))
        _binding.store.setOnClickListener {
            // The store link is read from InformationManager on each tap, and RATE_APP_EVENT is
            // emitted once the launch call returns.
            requireActivity().launcherHelper(InformationManager.getInstance(requireActivity()).myStore)
            send(RATE_APP_EVENT)
        }

        //
        // Contact
        //
        _binding.contact.setTitle(getString(R.string.information_preference_contact_title))
        _binding.contact.setDetail(getString(R.string.information_preference_contact_detail))
        _binding.contact.setIcon(createIconColorId("cmd_email", R.color.information_contact_icon_color))
        _binding.contact.setOnClickListener {
            // sendMail receives the activity, and CONTACT_EVENT follows once it returns.
            val manager = ContactManager.getInstance(requireActivity())
            manager.sendMail(requireActivity())
            send(CONTACT_EVENT)
        }

        //
        // legal
        //
        val sheet = LegalNoticesSheet(requireActivity())
        // Each LegalNoticesEvent maps to one InformationManager link and one event constant; for
        // example, PRIVACY passes myPrivacy to launcherHelper and then emits PRIVACY_EVENT.
        val sheetDisposable = sheet.onClickListener.subscribe { event ->

            // handle event
            when (event) {
                LegalNoticesEvent.INFORMATION -> {
                    requireActivity().launcherHelper(InformationManager.getInstance(requireActivity()).myInformation)
                    send(INFORMATION_EVENT)
                }
                LegalNoticesEvent.TERMS -> {
                    requireActivity().launcherHelper(InformationManager.getInstance(requireActivity()).myTerms)
                    send(TERMS_EVENT)
                }
                LegalNoticesEvent.COPYRIGHT -> {
                    requireActivity().launcherHelper(InformationManager.getInstance(requireActivity()).myCopyright)
                    send(COPYRIGHT_EVENT)
                }
                LegalNoticesEvent.PRIVACY -> {
                    requireActivity().launcherHelper(InformationManager.getInstance(requireActivity()).myPrivacy)
                    send(PRIVACY_EVENT)
                }
                LegalNoticesEvent.COOKIE -> {
                    requireActivity().launcherHelper(InformationManager.getInstance(requireActivity()).myCookie)
                    send(COOKIE_EVENT)
                }
                LegalNoticesEvent.LEGAL_FAQ -> {
                    requireActivity().launcherHelper(InformationManager.getInstance(requireActivity()).myLegalFaq)
                    send(LEGAL_FAQ_EVENT)
                }
                LegalNoticesEvent.DISCLAIMER -> {
                    requireActivity().launcherHelper(InformationManager.getInstance(requireActivity()).myDisclaimer)
                    send(DISCLAIMER_EVENT)
                }
            }
        }
        // If the view is recreated without the fragment being destroyed, onViewCreated runs again
        // and adds another sheet subscription, and all of them are disposed together only in
        // onDestroy.
        _compositeDisposable.add(sheetDisposable)

        _binding.legalNoticesCategory.setTitle(getString(R.string.information_preference_legal_notices_category_title))
        _binding.legalNotices.setTitle(getString(R.string.information_preference_legal_notices_category_title))
        _binding.legalNotices.setDetail(getString(R.string.information_preference_legal_notices_category_title))
        _binding.legalNotices.setIcon(createIconColorId("gmd_info", R.color.information_legal_faq_icon_color))
        // Tapping the row only shows the sheet; no event is sent until an item inside the sheet is
        // picked.
        _binding.legalNotices.setOnClickListener {
            sheet.show()
        }
    }

    // Called after onDestroyView
    override fun onDestroy() {
        super.onDestroy()

        // clear disposes the sheet subscriptions but, unlike dispose, keeps the container usable;
        // after this, picks in the sheet no longer reach _subject.
        _compositeDisposable.clear()
    }
}
