/*
 * Root singleton component that builds the graph from the five modules; the builder supplies the
 * Application instance, then RamadanApplication gets its members injected.
 */
package com.calberex.app.android.ramadan.di

import android.app.Application
import com.calberex.app.android.ramadan.RamadanApplication
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidInjectionModule::class, AppModule::class, ActivityModule::class, FragmentModule::class, ViewModelModule::class])
interface AppComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    fun inject(ramadanApplication: RamadanApplication)
}
