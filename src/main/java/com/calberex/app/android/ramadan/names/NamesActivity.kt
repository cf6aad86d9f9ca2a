/*
 * Shows the names screen in either a carousel fragment or a list fragment, driven by the view
 * model's mode subject. onCreate injects dependencies, gets the view model, sets up the image
 * loader and subscribes to mode. Each emission swaps the fragment in R.id.fragment and invalidates
 * the options menu, and onPrepareOptionsMenu then picks the toolbar icon from the mode's current
 * value. Tapping that icon calls inputs.switch(), and the home button toggles the sliding menu.
 * The subscription is cleared in onDestroy.
 */
package com.calberex.app.android.ramadan.names

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.ads.AdView
import com.mikepenz.iconics.IconicsDrawable
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.RamadanApplication
import com.calberex.app.android.ramadan.common.activity.MainMenuActivity
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager
import com.calberex.app.android.ramadan.names.fragments.NamesCarouselFragment
import com.calberex.app.android.ramadan.names.fragments.NamesListFragment
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The title is read from RamadanApplication.context while the activity is being constructed, so
 * that context must already be set by then.
 */
class NamesActivity : MainMenuActivity(R.layout.activity_names, RamadanApplication.context.getString(R.string.names_of_allah_title)) {

    companion object {
        private const val NAME_ACTIVITY = "Names"
    }

    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    @Inject
    override lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var analyticsManager : AnalyticsManager

    private lateinit var _viewModel : NamesViewModel

    /**
     * Holds the mode subscription until onDestroy clears it.
     */
    private val _compositeDisposable = CompositeDisposable()

    // Fragments created once and reused whenever the mode changes
    private val _carouselFragment : Fragment = NamesCarouselFragment()
    private val _listFragment : Fragment = NamesListFragment()

    /**
     * changeFragment(_fragments[it]!!) throws for any mode missing here. A new ModeType value
     * therefore needs an entry both in this map and in _icons.
     */
    private val _fragments : HashMap<ModeType, Fragment> = hashMapOf(
        ModeType.Carousel to _carouselFragment,
        ModeType.List to _listFragment
    )

    /**
     * This is null until the first mode emission, and after that it is the fragment that the next
     * changeFragment removes.
     */
    private var _currentFragment : Fragment? = null

    /**
     * White icons at action bar size, keyed by mode. onPrepareOptionsMenu shows the one for the
     * mode currently held, so List shows gmd-view-list.
     */
    private val _icons : HashMap<ModeType, Drawable> = hashMapOf(
        ModeType.Carousel to IconicsDrawable(RamadanApplication.context, "gmd-view-carousel").color(Color.WHITE).actionBar(),
        ModeType.List to IconicsDrawable(RamadanApplication.context, "gmd-view-list").color(Color.WHITE).actionBar()
    )

    /**
     * Weak memory cache, at most one size per image kept in memory, and five loading threads. The
     * configuration is built with the activity but only handed to ImageLoader in onCreate.
     */
    private val config = ImageLoaderConfiguration.Builder(RamadanApplication.context)
        .memoryCache(WeakMemoryCache())
        .denyCacheImageMultipleSizesInMemory()
        .threadPoolSize(5)
        .build()

    // Universal Image Loader display options
    private val options = DisplayImageOptions.Builder()
        .bitmapConfig(Bitmap.Config.RGB_565)
        .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
        .build()

    /**
     * Subscribing comes before onNext(Carousel) so the first mode reaches changeFragment. The view
     * model outlives a configuration change, so if the subject already holds a mode it is replayed
     * first. In that case onNext(Carousel) still brings the screen back in carousel mode, for
     * example after a rotation made while in List.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        _viewModel = ViewModelProviders.of(this, viewModelFactory).get(NamesViewModelImpl::class.java)

        val adView = findViewById<AdView>(R.id.adView)

        // Initialize the image loader
        ImageLoader.getInstance().init(config)

        // Every emission swaps the fragment, even if the mode is unchanged. Emitting Carousel
        // twice removes and then re-adds the same carousel fragment.
        val changeModeDisposable = _viewModel.ios.mode.subscribe {
            changeFragment(_fragments[it]!!)

            // Change icon
            invalidateOptionsMenu()
        }

        _compositeDisposable.add(changeModeDisposable)

        _viewModel.ios.mode.onNext(ModeType.Carousel)

        adsManager.initBanner(adView)

        analyticsManager.trackScreen(NAME_ACTIVITY, this)
    }

    /**
     * The subscription captures this activity while the subject lives in the view model, which can
     * outlive the activity. Clearing it stops later emissions from reaching a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()

        _compositeDisposable.clear()
    }

    /**
     * A single transaction detaches and removes the previous fragment and adds and attaches the
     * new one. commit() runs the transaction later, but _currentFragment is updated at once, so
     * the next call already removes this fragment.
     */
    private fun changeFragment(fragment : Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        // Remove current fragment if it doesn't equal null
        if (_currentFragment != null) {
            fragmentTransaction.detach(_currentFragment!!)
            fragmentTransaction.remove(_currentFragment!!)
        }

        _currentFragment = fragment

        fragmentTransaction.add(R.id.fragment, fragment)
        fragmentTransaction.attach(fragment)
        fragmentTransaction.commit()
    }

    /**
     * invalidateOptionsMenu after each mode change leads here. The menu is cleared and inflated
     * again, then the type item gets the icon for the current mode. mode.value!! relies on the
     * onNext in onCreate having stored a value.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        var result = super.onPrepareOptionsMenu(menu)

        menu.clear()
        menuInflater.inflate(R.menu.names, menu)

        var typeMenuItem = menu.findItem(R.id.type)

        typeMenuItem.icon = _icons[_viewModel.ios.mode.value!!]

        return result
    }

    /**
     * Home opens or closes the sliding menu, and the type item hands the mode change to the view
     * model. The resulting emission then swaps the fragment and the icon. Any other item returns
     * false and is left unhandled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                toggle()

                return true
            }

            R.id.type -> {
                _viewModel.inputs.switch()

                return true
            }
        }
        return false
    }
}
