/*
 * Loads the app's raw resource named "information" and parses it with Jackson into an
 * InformationModel. It copies the website, policy, store and contact entries into read-only
 * properties, while the app name and help links come from string resources looked up by name. All
 * of this runs once in init, so a missing resource or malformed JSON fails on the first
 * getInstance call. Other getters read live package and device data: getInformation builds the
 * device summary that ContactManager puts in mail subjects, and the community getters return URL
 * pairs in the order the Pair form of launcherHelper reads them.
 */
package com.solravel.library.android.informationandhelp.common.managers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import com.fasterxml.jackson.databind.ObjectMapper
import com.solravel.library.android.informationandhelp.common.models.InformationModel
import com.solravel.library.android.informationandhelp.help.TutorialActivity

class InformationManager private constructor(private val _context: Context) {
    companion object {
        @Volatile
        private var instance: InformationManager? = null

        /**
         * The Activity passed on the first call becomes the context for the life of the process,
         * and later arguments are ignored.
         */
        fun getInstance(activity: Activity): InformationManager {
            if (instance == null) {
                synchronized(InformationManager::class.java) {
                    if (instance == null)
                        instance = InformationManager(activity)
                }
            }
            return instance!!
        }
    }

    /**
     * These hold resource ids resolved by name in init; they stay 0 when a name is absent.
     */
    private class IdentifiersHelp {
        var faqUrl: Int = 0
        var communityUrl: Int = 0
        var askAQuestionUrl: Int = 0
    }

    private class Identifiers {
        var appName: Int = 0
        val help: IdentifiersHelp = IdentifiersHelp()
    }

    private val _identifiers = Identifiers()
    private var _information: InformationModel

    val store: String
        get() = "google_play"

    // --- URL
    val myAboutApp: String
    val myAbout: String

    // --- POLICIES
    val myInformation: String

    val myTerms: String

    val myCopyright: String

    val myPrivacy: String

    val myCookie: String

    val myLegalFaq: String

    val myDisclaimer: String

    // --- STORE AND HELPERS URLS
    val myStore: String

    val myContactUrl: String

    val myWebSiteUrl: String

    val myGetWebSiteUrl: String

    val myFaq: String

    val myCommunity: String

    val askAQuestion:String

    val appName: String
        get() = _context.getString(_identifiers.appName)

    val brand: String
        get() = _information.brand

    init {
        _identifiers.appName = stringIdentifier("app_name")
        _identifiers.help.faqUrl = stringIdentifier("help_faq_url")
        _identifiers.help.communityUrl = stringIdentifier("help_community_url")
        _identifiers.help.askAQuestionUrl = stringIdentifier("help_ask_a_question_url")

        val resourceId: Int =
            _context.resources.getIdentifier("information", "raw", _context.packageName)
        val mapper = ObjectMapper()

        val inputStream = _context.resources.openRawResource(resourceId)
        val jsonString = inputStream.bufferedReader().use { it.readText() }

        _information = mapper.readValue(jsonString, InformationModel::class.java)

        myAboutApp = _information.website.url
        myAbout = _information.website.about

        // A missing policy key becomes an empty string.
        myInformation = _information.policies["information"] ?: ""
        myTerms = _information.policies["terms"] ?: ""
        myCopyright = _information.policies["copyright"] ?: ""
        myPrivacy = _information.policies["privacy"] ?: ""
        myCookie = _information.policies["cookie"] ?: ""
        myLegalFaq = _information.policies["legal_faq"] ?: ""
        myDisclaimer = _information.policies["disclaimer"] ?: ""

        // If the key is missing, toString on the null result yields the text "null" rather than an
        // empty string.
        myStore = _information.stores["google_play"].toString()

        myContactUrl = _information.contact
        myWebSiteUrl = _information.website.url
        myGetWebSiteUrl = _information.website.get
        myFaq = _context.getText(_identifiers.help.faqUrl).toString()
        myCommunity = _context.getText(_identifiers.help.communityUrl).toString()
        askAQuestion = _context.getText(_identifiers.help.askAQuestionUrl).toString()
    }

    /**
     * Returns a summary such as "[google_play] [android] [13] [33] [dev] [model] [prod] [eng]
     * [42]". The version becomes 0 if the package lookup fails.
     */
    fun getInformation(): String {
        val os = "android"
        val language = _context.resources.configuration.locale.isO3Language
        var version = 0

        try {
            version =
                _context.packageManager.getPackageInfo(_context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        val newLine = System.getProperty("line.separator")
        val information = StringBuilder()
        information.append("[${store}] [${os}]")
        information.append(" [${Build.VERSION.RELEASE}]")
        information.append(" [${Build.VERSION.SDK_INT}]")
        information.append(" [${Build.DEVICE}]")
        information.append(" [${Build.MODEL}]")
        information.append(" [${Build.PRODUCT}]")
        information.append(" [${language}]")
        information.append(" [${version}]")

        return information.toString()
    }

    /**
     * toInt keeps only the low 32 bits of the long version code, and a failed lookup returns 0.
     */
    val versionCode: Int get() {
        var versionCode = 0

        try {
            val pInfo: PackageInfo =
                _context.packageManager.getPackageInfo(_context.packageName, 0)

            // Version code read without the deprecated field on every SDK level
            versionCode = PackageInfoCompat.getLongVersionCode(pInfo).toInt()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return versionCode
    }

    /**
     * A null versionName becomes an empty string, while a failed lookup becomes "Unknown".
     */
    val versionName: String get() {
        var versionName = ""

        try {
            versionName =
                _context.packageManager.getPackageInfo(_context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            versionName = "Unknown"
        }

        return versionName
    }

    /**
     * This is the three-letter ISO 639-2 code, for example "eng" for English.
     */
    val language: String
        get() = _context.resources.configuration.locale.isO3Language

    /**
     * getIdentifier returns 0 for an unknown name, and getString or getText on 0 then throws
     * Resources.NotFoundException.
     */
    private fun stringIdentifier(id: String) =
        _context.resources.getIdentifier(id, "string", _context.packageName)

    /**
     * The first URL is the app deep link and the second is the web fallback. A missing community
     * makes site null, so the !! throws, and a missing id puts "null" into the link.
     */
    val myFacebook: Pair<String, String> get() {
        val app = "fb://page/${_information.communities["facebook"]?.id}".toString()
        val site = _information.communities["facebook"]?.url
        return Pair(app, site!!)
    }

    val myTwitter: Pair<String, String> get() {
        val app = "twitter://user?screen_name=${_information.communities["twitter"]?.id}".toString()
        val site = _information.communities["twitter"]?.url
        return Pair(app, site!!)
    }

    val myInstagram: Pair<String, String> get() {
        val app = "http://instagram.com/_u/${_information.communities["instagram"]?.id}".toString()
        val site = _information.communities["instagram"]?.url
        return Pair(app, site!!)
    }

    val myTiktok: Pair<String, String> get() {
        val app = "http://tiktok.com/@${_information.communities["tiktok"]?.id}".toString()
        val site = _information.communities["tiktok"]?.url
        return Pair(app, site!!)
    }

    val myPinterest: Pair<String, String> get() {
        val app = "pinterest://www.pinterest.com/${_information.communities["pinterest"]?.id}".toString()
        val site = _information.communities["pinterest"]?.url
        return Pair(app, site!!)
    }

    val myYoutube: Pair<String, String> get() {
        val app = "https://youtube.com/${_information.communities["youtube"]?.id}".toString()
        val site = _information.communities["youtube"]?.url
        return Pair(app, site!!)
    }

    val mySnapchat: Pair<String, String> get() {
        val app = "https://snapchat.com/add/${_information.communities["snapchat"]?.id}".toString()
        val site = _information.communities["snapchat"]?.url
        return Pair(app, site!!)
    }

    val myTwitch: Pair<String, String> get() {
        val app = "https://twitch.tv/${_information.communities["twitch"]?.id}".toString()
        val site = _information.communities["twitch"]?.url
        return Pair(app, site!!)
    }

    val myVk: Pair<String, String> get() {
        val app = "https://vk.com/${_information.communities["vk"]?.id}".toString()
        val site = _information.communities["vk"]?.url
        return Pair(app, site!!)
    }

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added here, because the stored context is the Activity passed
     * to getInstance.
     */
    fun myTutorial() {
        val isEnabled = _information.tutorial.enabled
        if (isEnabled) _context.startActivity(Intent(_context, TutorialActivity::class.java))
    }
}
