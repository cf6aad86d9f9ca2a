/*
 * Opens URLs with ACTION_VIEW intents, adding FLAG_ACTIVITY_NEW_TASK so that a plain Context, not
 * only an Activity, can start them. The Pair form prefers an installed app and falls back to a web
 * address. The single-URL form and both Context extensions end in the same startActivity call.
 */
package com.solravel.library.android.informationandhelp.common.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Check if installed an app. If not, then launcher browser.
 */
fun launcherHelper(context: Context, app: String, urls: Pair<String, String>) {
    var intent: Intent

    try {
        // Throws if the package is not installed, which routes control to the second URL of the
        // pair.
        context.packageManager.getPackageInfo(app, 0)
        val uri = Uri.parse(urls.first)
        intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage(app)
    } catch (e: Exception) {
        intent = Intent(Intent.ACTION_VIEW, Uri.parse(urls.second))
    }

    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

@JvmName("launcherHelperFrom")
fun Context.launcherHelper(app: String, urls: Pair<String, String>) = launcherHelper(this, app, urls)

@JvmName("launcherHelperFrom")
fun Context.launcherHelper(url: String) = launcherHelper(this, url)

fun launcherHelper(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
