/*
 * Fills an AutomaticDetectionActivity's two dependency fields, a fragment
 * DispatchingAndroidInjector and a BoxtimesManager, from javax.inject Providers held since
 * construction. A caller either passes a whole activity to injectMembers, which asks both
 * providers for a value on each call, or uses a static setter to assign one field from an object
 * it already holds.
 */
package com.calberex.app.android.ramadan.settings;

import androidx.fragment.app.Fragment;

import com.calberex.lib.android.prayetimes.managers.BoxtimesManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutomaticDetectionActivity_MembersInjector implements MembersInjector<AutomaticDetectionActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<BoxtimesManager> boxtimesManagerProvider;

  // Keeps the providers without calling them, so no dependency is resolved until injectMembers
  // runs.
  public AutomaticDetectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.boxtimesManagerProvider = boxtimesManagerProvider;
  }

  public static MembersInjector<AutomaticDetectionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider) {
    return new AutomaticDetectionActivity_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, boxtimesManagerProvider);
  }

  @Override
  public void injectMembers(AutomaticDetectionActivity instance) {
    // Each get() asks the provider anew, so a second injection into the same activity may receive
    // different objects unless the binding behind the provider hands out a shared one.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjectorProvider.get();
    instance.boxtimesManager = boxtimesManagerProvider.get();
  }

  public static void injectFragmentDispatchingAndroidInjector(
      AutomaticDetectionActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  // Sets only the BoxtimesManager field and uses no provider.
  public static void injectBoxtimesManager(
      AutomaticDetectionActivity instance, BoxtimesManager boxtimesManager) {
    instance.boxtimesManager = boxtimesManager;
  }
}
