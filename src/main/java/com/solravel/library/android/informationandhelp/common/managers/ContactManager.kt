/*
 * Sends a support email to the contact address from InformationManager, and only through a Gmail
 * client. The subject joins the app name, an optional bracketed tag and the device summary from
 * getInformation. The singleton keeps the Activity from the first getInstance call for all
 * lookups, while the activity passed to sendMail only starts the intent.
 */
package com.solravel.library.android.informationandhelp.common.managers

import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import java.util.Locale

class ContactManager private constructor(private val _context: Activity) {
    companion object {
        @Volatile
        private var instance: ContactManager? = null

        fun getInstance(activity: Activity): ContactManager {
            if (instance == null) {
                synchronized(ContactManager::class.java) {
                    if (instance == null)
                        instance = ContactManager(activity)
                }
            }
            return instance!!
        }
    }

    fun sendMail(activity: Activity, option: String = "") {
        val information = InformationManager.getInstance(_context).getInformation()
        val myContactUrl = InformationManager.getInstance(_context).myContactUrl
        val appName = InformationManager.getInstance(_context).appName

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/html"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(myContactUrl))

        // With option "bug" and app name "Notes", the subject reads "Notes[bug] [google_play]
        // [android] ..."; an empty option drops the brackets.
        if (option.isNotEmpty()) {
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                "$appName[$option]".toString() + " $information"
            )
        } else {
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                appName.toString() + " $information"
            )
        }

        val resInfo =
            _context.packageManager.queryIntentActivities(intent, 0)
        var info: ResolveInfo? = null
        // An entry matches when its package ends in ".gm" or its class name contains "gmail" in
        // any case. The last match is kept, and if there is none nothing is started.
        for (elem in resInfo) {
            if (!elem.activityInfo.packageName.endsWith(".gm")) {
                if (!elem.activityInfo.name.lowercase(Locale.getDefault())
                        .contains("gmail")
                ) continue
            }
            info = elem
        }
        if (info != null)
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
        if (info != null)
            activity.startActivity(intent)
    }
}
