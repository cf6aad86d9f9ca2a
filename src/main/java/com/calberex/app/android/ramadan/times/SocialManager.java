/*
 * Launches outside apps or web pages to contact the developer, follow the app's accounts or share
 * the app, all through static helpers that take the calling Activity. The mail and share helpers
 * build an implicit intent and ask the PackageManager which activities can handle it. When a
 * handler's name matches, they pin the intent to that app; otherwise sharing falls back to a web
 * share URL opened with ACTION_VIEW. The follow helpers probe for the native app with
 * getPackageInfo and open its deep link, or open the service's web page if the probe throws.
 * Texts, ids and URLs come from string resources.
 */
package com.calberex.app.android.ramadan.times;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.calberex.app.android.ramadan.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class SocialManager {

	public static void serviceSendMail(Activity activity) {
		// An empty option selects the subject format without a bracketed tag.
		serviceSendMail(activity, "");
	}

	public static void serviceSendMail(Activity activity, String option) {
		String locale = activity.getResources().getConfiguration().locale.getISO3Language();
		int version = 0;
		try {
			// Stays 0 in the subject if the package lookup fails.
			version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Send Mail
		Intent gmail = new Intent(Intent.ACTION_SEND);
		gmail.setType("text/html");
		gmail.putExtra(Intent.EXTRA_EMAIL, new String[] { activity.getText(R.string.help_contact_url).toString() });
		// Example: option "Bug" gives the app name followed directly by "[Bug] [Android] [release]
		// [lang] [version]"; with no option, the app name is followed by a space and "[Android]
		// ...".
		if (option.length() > 0) {
			gmail.putExtra(Intent.EXTRA_SUBJECT, activity.getText(R.string.app_name) + "[" + option + "] [Android] ["
					+ android.os.Build.VERSION.RELEASE + "] [" + locale + "] [" + version + "]");
		} else {
			gmail.putExtra(Intent.EXTRA_SUBJECT, activity.getText(R.string.app_name) + " [Android] [" + android.os.Build.VERSION.RELEASE + "] [" + locale
					+ "] [" + version + "]");
		}
		PackageManager pm = activity.getPackageManager();
		List<ResolveInfo> matches = pm.queryIntentActivities(gmail, 0);
		ResolveInfo best = null;
		// A package ending in ".gm" or a class name containing "gmail" counts as a match; if
		// several match, the last one wins.
		for (final ResolveInfo info : matches)
			if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
				best = info;
		// With no match the intent stays implicit, and the system decides which app receives it.
		if (best != null)
			gmail.setClassName(best.activityInfo.packageName, best.activityInfo.name);
		activity.startActivity(gmail);
	}

	public static void serviceFacebook(Activity activity) {
		Intent intent;
		try {
			// Throws NameNotFoundException when the app is absent, and the catch then opens the
			// web profile URL instead.
			activity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/" + activity.getText(R.string.follow_facebook_id).toString()));
		} catch (Exception e) {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getText(R.string.follow_facebook_url).toString()));
		}
		activity.startActivity(intent);
	}

	public static void serviceTwitter(Activity activity) {
		Intent intent;
		try {
			activity.getPackageManager().getPackageInfo("com.twitter.android", 0);
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + activity.getText(R.string.follow_twitter_id).toString()));
		} catch (Exception e) {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getText(R.string.follow_twitter_url).toString()));
		}
		activity.startActivity(intent);
	}

	public static void serviceGoogle(Activity activity) {
		Intent intent;
		try {
			activity.getPackageManager().getPackageInfo("com.google.android.apps.plus", 0);
			intent = new Intent(Intent.ACTION_VIEW);
			// Targets a specific activity class inside the app and passes the profile id as the
			// "customAppUri" extra.
			intent.setClassName("com.google.android.apps.plus", "com.google.android.apps.plus.phone.UrlGatewayActivity");
			intent.putExtra("customAppUri", activity.getText(R.string.follow_google_id).toString());
		} catch (Exception e) {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getText(R.string.follow_google_url).toString()));
		}
		activity.startActivity(intent);
	}

	public static void serviceSendFacebook(Activity activity) {
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		PackageManager pm = activity.getPackageManager();
		List<ResolveInfo> matches = pm.queryIntentActivities(sharingIntent, 0);
		ResolveInfo best = null;
		boolean isDetect = false;
		// Logs every handler. Once a match is found, later passes set the target class again, so
		// the final target is the last match.
		for (final ResolveInfo info : matches) {
			Log.d("InfoActivity", "packageName = " + info.activityInfo.packageName);
			Log.d("InfoActivity", "name = " + info.activityInfo.name);
			Log.d("InfoActivity", "contents = " + info.activityInfo.describeContents());
			if (info.activityInfo.packageName.startsWith("com.facebook") || info.activityInfo.name.toLowerCase().contains("facebook"))
				best = info;
			if (best != null) {
				sharingIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
				isDetect = true;
			}
		}
		String link = activity.getText(R.string.share_facebook_url).toString();
		String description = activity.getText(R.string.share_message_description).toString();
		// A matched app receives only the link as text; the browser fallback builds a feed dialog
		// URL with every parameter URL-encoded.
		if (isDetect) {
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, link);
			activity.startActivity(sharingIntent);
		} else {
			final String APP_ID = activity.getText(R.string.share_message_facebook_id).toString();
			final String PICTURE = activity.getText(R.string.share_message_image).toString();
			final String NAME = activity.getText(R.string.share_message_title).toString();
			String REDIRECT_URI = "http://www.facebook.com";
			try {
				String url = "http://m.facebook.com/dialog/feed?app_id=" + URLEncoder.encode(APP_ID, "UTF-8") + "&link=" + URLEncoder.encode(link, "UTF-8")
						+ "&picture=" + URLEncoder.encode(PICTURE, "UTF-8") + "&caption=" + URLEncoder.encode(NAME, "UTF-8") + "&description="
						+ URLEncoder.encode(description, "UTF-8") + "&redirect_uri=" + URLEncoder.encode(REDIRECT_URI, "UTF-8");
				Log.d("InfoActivity", url);
				Uri uriUrl = Uri.parse(url);
				Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
				activity.startActivity(launchBrowser);
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
		}
	}

	public static void serviceSendTwitter(Activity activity) {
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		PackageManager pm = activity.getPackageManager();
		List<ResolveInfo> matches = pm.queryIntentActivities(sharingIntent, 0);
		ResolveInfo best = null;
		boolean isDetect = false;
		for (final ResolveInfo info : matches) {
			Log.d("InfoActivity", "packageName = " + info.activityInfo.packageName);
			Log.d("InfoActivity", "name = " + info.activityInfo.name);
			Log.d("InfoActivity", "contents = " + info.activityInfo.describeContents());
			if (info.activityInfo.packageName.startsWith("com.twitter") || info.activityInfo.name.toLowerCase().contains("twitter"))
				best = info;
			if (best != null) {
				sharingIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
				isDetect = true;
			}
		}

		String linkAppStore = activity.getText(R.string.share_message_link_appstore).toString();
		String linkGooglePlay = activity.getText(R.string.share_message_link_googleplay).toString();
		String description = activity.getText(R.string.share_message_description).toString();
		// Example: a 100-character description becomes its first 70 characters followed by "...
		// iPhone:" and the store link, then " Android:" and the Play link. A 50-character
		// description is kept whole before the same links.
		if (description.length() > 70) {
			description = description.substring(0, 70) + "... iPhone:" + linkAppStore + " Android:" + linkGooglePlay;
		} else {
			description = description + " iPhone:" + linkAppStore + " Android:" + linkGooglePlay;
		}
		if (isDetect) {
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, description);
			activity.startActivity(sharingIntent);
		} else {
			try {
				// The browser fallback carries the same combined text as the text parameter.
				String url = "http://twitter.com/share?text=" + URLEncoder.encode(description, "UTF-8");
				Log.d("InfoActivity", url);
				Uri uriUrl = Uri.parse(url);
				Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
				activity.startActivity(launchBrowser);
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
		}
	}

	public static void serviceSendGoogle(Activity activity) {
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		PackageManager pm = activity.getPackageManager();
		List<ResolveInfo> matches = pm.queryIntentActivities(sharingIntent, 0);
		ResolveInfo best = null;
		boolean isDetect = false;
		for (final ResolveInfo info : matches) {
			Log.d("InfoActivity", "packageName = " + info.activityInfo.packageName);
			Log.d("InfoActivity", "name = " + info.activityInfo.name);
			Log.d("InfoActivity", "contents = " + info.activityInfo.describeContents());
			// Any class name containing "plus" in lowercase counts as a match, not only the named
			// package.
			if (info.activityInfo.packageName.startsWith("com.google.android.apps.plus") || info.activityInfo.name.toLowerCase().contains("plus"))
				best = info;
			if (best != null) {
				sharingIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
				isDetect = true;
			}
		}

		String link = activity.getText(R.string.share_google_url).toString();
		String description = activity.getText(R.string.share_message_title).toString();
		if (isDetect) {
			// When no app is matched, the same title and link go into the web share URL as the url
			// and h1 parameters.
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, description + " " + link);
			activity.startActivity(sharingIntent);
		} else {
			try {
				String url = "https://plus.google.com/share?url=" + URLEncoder.encode(link, "UTF-8") + "&h1=" + URLEncoder.encode(description, "UTF-8");
				Log.d("InfoActivity", url);
				Uri uriUrl = Uri.parse(url);
				Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
				activity.startActivity(launchBrowser);
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
		}
	}

	public static void serviceStore(Activity activity) {
		// Opens the store URL from resources with ACTION_VIEW and leaves the choice of app to the
		// system.
		String url = activity.getText(R.string.info_store_url).toString();
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		activity.startActivity(i);
	}
}
