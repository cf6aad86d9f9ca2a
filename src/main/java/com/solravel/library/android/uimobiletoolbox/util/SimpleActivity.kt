/*
 * An activity built on BaseFragmentActivity with fixed layout, toolbar and fragment container ids,
 * whose fragment injector is filled in by Dagger.
 */
package com.solravel.library.android.uimobiletoolbox.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solravel.library.android.uimobiletoolbox.R
import com.solravel.library.android.uimobiletoolbox.activity.BaseFragmentActivity
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

class SimpleActivity : BaseFragmentActivity(R.layout.activity_simple, R.id.toolbar, R.id.fragment),
    InjectorActivity {

    @Inject
    override lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Suppress("HasPlatformType")
    private val TAG = SimpleActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injector field is already set when restored
        // fragments attach and request it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
