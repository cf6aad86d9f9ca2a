/*
 * Exposes a Dagger fragment injector through a property that the implementing activity must
 * supply.
 */
package com.solravel.library.android.uimobiletoolbox.util

import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

interface InjectorActivity : HasSupportFragmentInjector {

    var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Returns the property unchanged, so it must be set before any fragment asks for injection.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

}
