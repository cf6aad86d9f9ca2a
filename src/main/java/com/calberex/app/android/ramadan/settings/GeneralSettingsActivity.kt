/*
 * Hosts GeneralSettingsFragment in the simple layout, with Dagger injection so the fragment can
 * get its dependencies through fragmentDispatchingAndroidInjector.
 */
package com.calberex.app.android.ramadan.settings

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.settings.fragments.GeneralSettingsFragment
import com.solravel.library.android.uimobiletoolbox.activity.BaseFragmentActivity
import com.solravel.library.android.uimobiletoolbox.util.InjectorActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

class GeneralSettingsActivity : BaseFragmentActivity(R.layout.activity_simple, R.id.toolbar, R.id.fragment), InjectorActivity {

    @Inject
    override lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    private val TAG = GeneralSettingsActivity::class.java.simpleName

    /**
     * Delegates to InjectorActivity's implementation rather than the superclass's.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return super<InjectorActivity>.supportFragmentInjector()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so fragments restored there find the dispatcher ready.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        changeFragment(GeneralSettingsFragment.newInstance())

    }
}
