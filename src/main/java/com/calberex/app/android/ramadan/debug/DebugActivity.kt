/*
 * Hosts the debug screen as a base fragment activity using a simple layout with toolbar and
 * fragment container. It takes Dagger injection itself and on creation shows a new DebugFragment.
 */
package com.calberex.app.android.ramadan.debug

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.calberex.app.android.ramadan.R
import com.solravel.library.android.uimobiletoolbox.activity.BaseFragmentActivity
import com.solravel.library.android.uimobiletoolbox.util.InjectorActivity

import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector

import javax.inject.Inject

class DebugActivity :
    BaseFragmentActivity(
        R.layout.activity_simple,
        R.id.toolbar,
        R.id.fragment
    ),
    InjectorActivity {

    /**
     * Serves as the injector for fragments hosted here, so they can be injected through this
     * activity.
     */
    @Inject
    override lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    private val TAG = DebugActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members are set before the base class
        // restores any fragments.
        AndroidInjection.inject(this) // Add injection
        super.onCreate(savedInstanceState)

        changeFragment(DebugFragment.newInstance())
    }
}
