/*
 * Builds the guide screen at menu position 3 under Robolectric and reads its WebView through the
 * shadow. It checks that the screen loads the bundled English guide page from the assets folder,
 * and that the WebViewClient keeps a link to the same page inside the view.
 */
package com.calberex.app.android.ramadan.guide

import android.content.Intent
import android.webkit.WebView
import com.calberex.app.android.ramadan.Host
import com.calberex.app.android.ramadan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {

    @Test
    fun theGuideShowsItsLocalPageAndKeepsItsLinksInside() {
        Host.setUp()
        val intent = Intent(RuntimeEnvironment.getApplication(), GuideActivity::class.java).putExtra("id_menu", 3)
        val activity = Robolectric.buildActivity(GuideActivity::class.java, intent).setup().get()
        val web = shadowOf(activity.findViewById<WebView>(R.id.webview))
        assertEquals("file:///android_asset/guides/guide_en.html", web.lastLoadedUrl)
        // Opening and closing the asset proves the loaded file exists in the packaged assets, not
        // only that its URL was set.
        activity.assets.open("guides/guide_en.html").close()
        val link = "file:///android_asset/guides/guide_en.html#top"
        // A true result from shouldOverrideUrlLoading means the client handled the link itself;
        // the next assertion shows it loaded the link in this same WebView.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(activity.findViewById(R.id.webview), link))
        assertEquals(link, web.lastLoadedUrl)
    }
}
