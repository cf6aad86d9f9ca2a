/*
 * Base activity for screens with a sliding menu. onCreate makes the toolbar the action bar with a
 * white menu icon and the title, builds the side menu through MainMenu.create, and starts loading
 * an interstitial ad. A loaded ad is kept in _interstitial, and a tap on the home button shows it
 * if present, then toggles the menu. After the ad is shown, fails to show or is dismissed, the
 * field is cleared and a new load starts, so at most one loaded ad is held at once.
 */
package com.calberex.app.android.ramadan.common.activity

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.mikepenz.iconics.IconicsDrawable
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.managers.ads.AdsManager
import com.calberex.app.android.ramadan.menu.MainMenu
import com.solravel.library.android.mobileslidingmenu.activity.MenuActivity
import com.solravel.library.android.uimobiletoolbox.util.InjectorActivity
import dagger.android.AndroidInjector
import javax.inject.Inject

abstract class MainMenuActivity(layoutId: Int, title: String) : MenuActivity(layoutId, title), InjectorActivity {

	/**
	 * Field-injected; it must be set before onCreate reaches loadAd, or the lateinit access
	 * throws.
	 */
	@Inject
	lateinit var adsManager: AdsManager

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Toolbar
		val toolbar = findViewById<Toolbar>(R.id.toolbar)
		// Making the toolbar the action bar routes its navigation-icon taps to
		// onOptionsItemSelected as android.R.id.home.
		setSupportActionBar(toolbar)

		toolbar.navigationIcon = IconicsDrawable(this, "gmd-menu").color(Color.WHITE).actionBar()
		toolbar.setTitle(getTitle())
		title = getTitle()

		// Menu
		MainMenu.create(getIdMenu(), this)

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// Lets the layout extend behind the navigation bar; this is only applied on API 21 and
			// above.
			window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
		}

		loadAd(adsManager, this)

	}

	/**
	 * The load runs asynchronously, so _interstitial stays null until onAdLoaded fires, and a home
	 * tap before then only toggles the menu.
	 */
	private fun loadAd(adsManager: AdsManager, activity: Activity) {
		val adRequest = adsManager.requestInterstitial()
		InterstitialAd.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, object: InterstitialAdLoadCallback() {
			override fun onAdLoaded(interstitialAd: InterstitialAd) {
				Log.d("AdsManager", "Ad was loaded.")
				_interstitial = interstitialAd
			}
			override fun onAdFailedToLoad(loadAdError: LoadAdError) {
				Log.d("AdsManager", "Error Ads............")
				Log.d("AdsManager", loadAdError.message.toString())
				// Nothing retries here; after a failure, the next load comes only from a later
				// onCreate.
				_interstitial = null
			}
		})
	}

	/**
	 * Null while loading, after a failed load, or once an ad has been used.
	 */
	private var _interstitial: InterstitialAd? = null

	override fun supportFragmentInjector(): AndroidInjector<Fragment> = super.supportFragmentInjector()

	override fun onOptionsItemSelected(item: MenuItem): Boolean {

		if (item.itemId == android.R.id.home) {

			if (_interstitial != null) {

				// The callback is attached before showing so that every outcome clears the field
				// and queues the next ad.
				_interstitial!!.fullScreenContentCallback = object : FullScreenContentCallback() {
					override fun onAdShowedFullScreenContent() {
						_interstitial = null
						loadAd(adsManager, this@MainMenuActivity)
					}

					override fun onAdFailedToShowFullScreenContent(adError: AdError) {
						_interstitial = null
						loadAd(adsManager, this@MainMenuActivity)
					}

					override fun onAdDismissedFullScreenContent() {
						_interstitial = null
						loadAd(adsManager, this@MainMenuActivity)
					}
				}

				adsManager.showInterstitial(_interstitial!!, this)

			}

			// Runs whether or not an ad was shown; returning true consumes the event.
			toggle()
			return true
		}

		// Items other than home fall through to the base class.
		return super.onOptionsItemSelected(item)
	}
}
