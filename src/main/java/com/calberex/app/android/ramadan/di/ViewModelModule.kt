/*
 * Collects the app's view models into a Dagger map keyed by class and exposes ViewModelFactory as
 * the ViewModelProvider.Factory used to create them.
 */
package com.calberex.app.android.ramadan.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calberex.app.android.ramadan.calendar.CalendarViewModelImpl
import com.calberex.app.android.ramadan.dua.DuasViewModelImpl
import com.calberex.app.android.ramadan.home.fragments.HomeViewModelImpl
import com.calberex.app.android.ramadan.names.NamesViewModelImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Each entry below is keyed by its Impl class, so a lookup by an interface type finds nothing; two
 * entries with the same key fail at compile time.
 */
@Module
abstract class ViewModelModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /* home */
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModelImpl::class)
    internal abstract fun postHomeViewModel(viewModel: HomeViewModelImpl): ViewModel

    /* names */
    @Binds
    @IntoMap
    @ViewModelKey(NamesViewModelImpl::class)
    internal abstract fun postNamesViewModel(viewModel: NamesViewModelImpl): ViewModel

    /* dua */
    @Binds
    @IntoMap
    @ViewModelKey(DuasViewModelImpl::class)
    internal abstract fun postDuasViewModel(viewModel: DuasViewModelImpl): ViewModel

    /* calendar */
    @Binds
    @IntoMap
    @ViewModelKey(CalendarViewModelImpl::class)
    internal abstract fun postCalendarViewModel(viewModel: CalendarViewModelImpl): ViewModel
}
