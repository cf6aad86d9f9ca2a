/*
 * Fills the two Android-injector fields of a RamadanApplication from Dagger providers. The
 * providers are stored once, at construction or through create, and injectMembers later resolves
 * each with get() and hands the result to a static setter that writes the field directly. The
 * setters are static so other code can assign a single field without building an injector.
 */
package com.calberex.app.android.ramadan;

import android.app.Activity;
import android.content.BroadcastReceiver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RamadanApplication_MembersInjector implements MembersInjector<RamadanApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverDispatchingAndroidInjectorProvider;

  public RamadanApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverDispatchingAndroidInjectorProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
    this.receiverDispatchingAndroidInjectorProvider = receiverDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<RamadanApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverDispatchingAndroidInjectorProvider) {
    return new RamadanApplication_MembersInjector(activityDispatchingAndroidInjectorProvider, receiverDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(RamadanApplication instance) {
    // The activity injector is set before the broadcast receiver injector. Each provider is asked
    // for a value on every injectMembers call, so injecting the same application twice calls get()
    // twice on each provider.
    injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
    injectReceiverDispatchingAndroidInjector(instance, receiverDispatchingAndroidInjectorProvider.get());
  }

  public static void injectActivityDispatchingAndroidInjector(RamadanApplication instance,
      DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    // Plain field write with no null check; the field must be visible from this package for the
    // assignment to compile.
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }

  public static void injectReceiverDispatchingAndroidInjector(RamadanApplication instance,
      DispatchingAndroidInjector<BroadcastReceiver> receiverDispatchingAndroidInjector) {
    instance.receiverDispatchingAndroidInjector = receiverDispatchingAndroidInjector;
  }
}
