/*
 * Registers injectors for app fragments and for fragments and one dialog fragment from the
 * prayetimes library, so dagger.android can inject them. Each method makes Dagger generate a
 * subcomponent for its return type and adds that subcomponent's factory to the map keyed by class.
 * These subcomponents hang directly off AppComponent, next to the activity ones, so they see the
 * application-wide bindings and no binding tied to a particular activity.
 */
package com.calberex.app.android.ramadan.di

import com.calberex.app.android.ramadan.debug.DebugFragment
import com.calberex.app.android.ramadan.dua.fragments.DuaFragment
import com.calberex.app.android.ramadan.home.fragments.FirstLaunchFragment
import com.calberex.app.android.ramadan.home.fragments.HomeFragment
import com.calberex.app.android.ramadan.names.fragments.NamesCarouselFragment
import com.calberex.app.android.ramadan.names.fragments.NamesListFragment
import com.calberex.app.android.ramadan.settings.fragments.GeneralSettingsFragment
import com.calberex.lib.android.prayetimes.ui.dialogs.BoxtimesDialogFragment
import com.calberex.lib.android.prayetimes.ui.fragments.AdjustmentFragment
import com.calberex.lib.android.prayetimes.ui.fragments.ChangeLocationFragment
import com.calberex.lib.android.prayetimes.ui.fragments.EventSettingsFragment
import com.calberex.lib.android.prayetimes.ui.fragments.SelectAdjustmentFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentModule {

    @ContributesAndroidInjector
    internal abstract fun contributeFirstLaunchFragment(): FirstLaunchFragment

    @ContributesAndroidInjector
    internal abstract fun contributeHomeFragment(): HomeFragment

    /**
     * Library classes such as this dialog need an entry here just like app fragments; because the
     * map is keyed by exact class, a subclass would need its own line.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeBoxtimesDialogFragment(): BoxtimesDialogFragment

    @ContributesAndroidInjector
    internal abstract fun contributeNamesListFragment(): NamesListFragment

    @ContributesAndroidInjector
    internal abstract fun contributeNamesCarouselFragment(): NamesCarouselFragment

    @ContributesAndroidInjector
    internal abstract fun contributeAdjustmentFragment(): AdjustmentFragment

    @ContributesAndroidInjector
    internal abstract fun contributeChangeLocationFragment(): ChangeLocationFragment

    @ContributesAndroidInjector
    internal abstract fun contributeEventSettingsFragment(): EventSettingsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeGeneralSettingsFragment(): GeneralSettingsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSelectAdjustmentFragment(): SelectAdjustmentFragment

    @ContributesAndroidInjector
    internal abstract fun contributeDuaFragment(): DuaFragment

    @ContributesAndroidInjector
    internal abstract fun contributeDebugFragment(): DebugFragment
}
