/*
 * Base activity for sliding-menu screens whose content is a single fragment in the container
 * _fragmentId. The toolbar, side menu and interstitial handling follow the same path as
 * MainMenuActivity: onCreate starts an ad load, a home tap shows any loaded ad and toggles the
 * menu, and each ad outcome triggers the next load. changeFragment swaps the content by removing
 * the tracked fragment and adding the new one in one transaction. _currentFragment is re-read from
 * the container after recreation so later swaps can still remove the old one.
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

abstract class MainMenuFragmentActivity(layoutId: Int, title: String, private val _fragmentId: Int) : MenuActivity(layoutId, title ), InjectorActivity {

	@Inject
	lateinit var adsManager: AdsManager

	/**
	 * The fragment currently in the container; changeFragment needs it to remove the old content
	 * before adding new.
	 */
	private var _currentFragment: Fragment? = null

	/**
	 * On the first call there is nothing to remove, so only the add runs; on the second call, the
	 * first fragment is detached and removed in the same transaction. Since commit is
	 * asynchronous, the swap appears once the manager runs pending transactions. Calling this
	 * after state has been saved makes commit throw.
	 */
	protected fun changeFragment(fragment: Fragment) {
		val transaction = supportFragmentManager.beginTransaction()
		if (!(_currentFragment == null)) {
			transaction.detach(_currentFragment!!)
			transaction.remove(_currentFragment!!)
		}
		_currentFragment = fragment
		// The container id given to the constructor must exist in the inflated layout.
		transaction.add(_fragmentId, fragment)
		transaction.attach(_currentFragment!!)
		transaction.commit()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// After recreation the framework restores fragments on its own, so the field is read back
		// from the container instead of adding another; on first launch it stays null until
		// changeFragment runs.
		if (savedInstanceState != null) {
			_currentFragment = supportFragmentManager.findFragmentById(_fragmentId)
		}

		// Toolbar
		val toolbar = findViewById<Toolbar>(R.id.toolbar)
		setSupportActionBar(toolbar)

		toolbar.navigationIcon = IconicsDrawable(this, "gmd-menu").color(Color.WHITE).actionBar()
		toolbar.setTitle(getTitle())
		title = getTitle()

		// Menu
		MainMenu.create(getIdMenu(), this)

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
		}

		// adsManager must already be injected here, as the lateinit access would otherwise throw.
		loadAd(adsManager, this)
	}

	/**
	 * Holds the ready ad; null while loading, after a failure, or once an ad has been used.
	 */
	private var _interstitial: InterstitialAd? = null

	/**
	 * The request comes from adsManager, and the result arrives later in the callback, not as a
	 * return value.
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
				// No retry happens here; after a failure, the next load comes only from a later
				// onCreate.
				_interstitial = null
			}
		})
	}

	override fun supportFragmentInjector(): AndroidInjector<Fragment> = super.supportFragmentInjector()

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == android.R.id.home) {

			if (_interstitial != null) {

				// Set before showing so that shown, failed and dismissed outcomes all clear the
				// field and load a replacement.
				_interstitial!!.fullScreenContentCallback = object : FullScreenContentCallback() {
					override fun onAdShowedFullScreenContent() {
						_interstitial = null
						loadAd(adsManager, this@MainMenuFragmentActivity)
					}

					override fun onAdFailedToShowFullScreenContent(adError: AdError) {
						_interstitial = null
						loadAd(adsManager, this@MainMenuFragmentActivity)
					}

					override fun onAdDismissedFullScreenContent() {
						_interstitial = null
						loadAd(adsManager, this@MainMenuFragmentActivity)
					}
				}

				adsManager.showInterstitial(_interstitial!!, this)

			}

			// The menu toggles whether or not an ad appeared, and returning true marks the tap as
			// handled.
			toggle()
			return true
		}

		// Other menu items are left to the base class.
		return super.onOptionsItemSelected(item)
	}
}
