/*
 * Builds a swipeable pager of dua chapters. On create it injects dependencies, gets the view
 * model, makes one DuaFragment per entry in the view model's data, and hands that keyed map to the
 * pager adapter. A page counter follows the selected page, and the radio group pushes its checked
 * id into the view model's selectRadioButton input. A banner and screen tracking are then set up.
 * Two things must already hold when data is read: injection has run before super.onCreate, and the
 * view model's data subject holds a value.
 */
package com.calberex.app.android.ramadan.dua

import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.ads.AdView
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.RamadanApplication
import com.calberex.app.android.ramadan.common.activity.MainMenuActivity
import com.calberex.app.android.ramadan.dua.fragments.DuaFragment
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager
import com.calberex.app.android.ramadan.utils.SimpleTitleFragmentAdapter
import com.calberex.lib.android.prayetimes.utils.DateUtils

import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector

import io.reactivex.disposables.CompositeDisposable

import java.util.Locale

import javax.inject.Inject

class DuaActivity: MainMenuActivity(R.layout.activity_dua, RamadanApplication.context.getString(R.string.dua_title)) {

    @Inject
    override lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val _compositeDisposable = CompositeDisposable()
    private var _map: MutableMap<String, Fragment>? = null
    private lateinit var _viewModel: DuasViewModel
    private lateinit var _adapter: SimpleTitleFragmentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected fields, including
        // fragmentDispatchingAndroidInjector, are set before the superclass and any fragments need
        // them.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        this._viewModel = ViewModelProviders.of(this, this.viewModelFactory)[DuasViewModelImpl::class.java]

        val pager = this.findViewById<ViewPager2>(R.id.pager)
        val group = this.findViewById<RadioGroup>(R.id.group)
        val arabicButton = this.findViewById<RadioButton>(R.id.arabicRadioButton)
        val phoneticButton = this.findViewById<RadioButton>(R.id.phoneticRadioButton)
        val translationButton = this.findViewById<RadioButton>(R.id.translationRadioButton)
        val banner = this.findViewById<AdView>(R.id.adView)

        // Fill MAP
        this._map = mutableMapOf()
        // The !! relies on the view model publishing its list during construction; an empty list
        // yields no fragments and a counter reading 1 / 0.
        val data = this._viewModel.outputs.data.value!!
        for (i in data.indices) {
            // Keys run "chapter0", "chapter1" and so on, and each fragment gets the same index it
            // has in the data list.
            this._map!!["chapter$i"] = DuaFragment.newInstance(i)
        }

        // MyObserver gives the adapter a lifecycle that always reports STARTED.
        this._adapter = SimpleTitleFragmentAdapter(this.supportFragmentManager, MyObserver(), this, 0)
        pager.adapter = this._adapter

        // Update the map in adapter
        this._adapter.setMap(this._map)

        // Update the all fragments inside pager
        this._adapter.notifyDataSetChanged()
        pager.refreshDrawableState()

        // Refresh the counter
        this._map?.let{ this.refreshCounter(0, it.size) }

        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPx: Int) {
                // Nothing
            }

            override fun onPageSelected(position: Int) {
                // Keeps the counter in step with swipes: selecting position 2 with 5 chapters
                // shows 3 / 5.
                this@DuaActivity._map?.let{ this@DuaActivity.refreshCounter(position, it.size) }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Nothing
            }
        })

        arabicButton.setText(R.string.names_of_allah_arabic_segmented_button)
        phoneticButton.setText(R.string.names_of_allah_phonetic_segmented_button)
        translationButton.setText(R.string.names_of_allah_translation_segmented_button)

        if (Locale.getDefault().language == "ar")
            // The view is removed by position, so reordering the group's children in the layout
            // would remove a different button.
            group.removeViewAt(2) // Remove the translation

        // The current checked id is sent first so the BehaviorSubject holds a value before any
        // user change; RadioGroup reports -1 when nothing is checked.
        this._viewModel.inputs.selectRadioButton.onNext(group.checkedRadioButtonId)
        group.setOnCheckedChangeListener { _, checkedId ->
            this._viewModel.inputs.selectRadioButton.onNext(checkedId)
        }

        this.adsManager.initBanner(banner)

        this.analyticsManager.trackScreen(NAME_ACTIVITY, this)
    }

    /**
     * Turns the zero-based position into a one-based label, so position 0 of 7 shows 1 / 7, with
     * both numbers passed through DateUtils.conversionNumberToLocal.
     */
    private fun refreshCounter(current: Int, size: Int) {
        val textView = this.findViewById<TextView>(R.id.counter)
        val value = DateUtils.conversionNumberToLocal(current + 1) + " / " +
                    DateUtils.conversionNumberToLocal(size)
        textView.text = value
    }

    override fun onDestroy() {
        super.onDestroy()
        this._compositeDisposable.clear()
    }

    companion object {
        /**
         * Screen name passed to analyticsManager.trackScreen.
         */
        private const val NAME_ACTIVITY = "Dua"
    }
}
