/*
 * Shares the app through the system chooser with a text/plain ACTION_SEND. Its text is a
 * description string resource, a newline, and the website "get" URL from InformationManager. Both
 * values are read once in init, and the class is a singleton, so they are not re-read for later
 * calls.
 */
package com.solravel.library.android.informationandhelp.common.managers

import android.app.Activity
import android.content.Intent
import com.solravel.library.android.informationandhelp.R

class ShareManager private constructor(private val _context: Activity) {
    companion object {
        @Volatile
        private var instance: ShareManager? = null

        fun getInstance(activity: Activity): ShareManager {
            if (instance == null) {
                synchronized(ShareManager::class.java) {
                    if (instance == null)
                        instance = ShareManager(activity)
                }
            }
            return instance!!
        }
    }

    private val _description: String

    private val _url: String

    init {
        val packageName: String = _context.packageName
        val descriptionIdentifier: Int =
            _context.resources.getIdentifier("share_message_description", "string", packageName)
        val urlIdentifier: Int =
            _context.resources.getIdentifier("help_web_url", "string", packageName)
        // getString throws if share_message_description is absent, because getIdentifier then
        // returns 0.
        _description = _context.resources.getString(descriptionIdentifier)
        // If InformationManager has not been created yet, this call makes it parse its JSON.
        _url = InformationManager.getInstance(_context).myGetWebSiteUrl
    }

    fun launch(activity: Activity) {
        // The description is shared followed by the _url read in init.
        val shareMessage: String = "$_description\n$_url"

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        shareIntent.type = "text/plain"

        activity.startActivity(
            Intent.createChooser(
                shareIntent,
                activity.getString(R.string.dialog_shares_title_intent)
            )
        )
    }
}
