package com.calberex.app.android.ramadan

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import com.calberex.app.android.ramadan.di.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasBroadcastReceiverInjector
import javax.inject.Inject

/**
 * Builds the dependency graph at start and hands its injectors to the activities and receivers.
 * The application context is kept for the managers, which read it from here.
 */
class RamadanApplication : Application(), HasActivityInjector, HasBroadcastReceiverInjector {

    /**
     * Set once in onCreate. Reading it before then throws, because it is lateinit, so nothing may
     * touch it from a static initializer that runs earlier.
     */
    companion object {
        @JvmStatic
        lateinit var context: Context
            private set
    }

    @Inject
    lateinit var activityDispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var receiverDispatchingAndroidInjector: DispatchingAndroidInjector<BroadcastReceiver>

    override fun onCreate() {
        super.onCreate()
        // Set before the graph is built: the managers read it when they are first provided.
        context = this
        // Fills the two injector fields below. Every AndroidInjection.inject call in the
        // activities and receivers depends on this having run.
        DaggerAppComponent.builder().application(this).build().inject(this)
    }

    /**
     * AndroidInjection.inject(activity) looks up this injector and finds the activity's
     * subcomponent by its class.
     */
    override fun activityInjector(): AndroidInjector<Activity> = activityDispatchingAndroidInjector

    override fun broadcastReceiverInjector(): AndroidInjector<BroadcastReceiver> = receiverDispatchingAndroidInjector
}
