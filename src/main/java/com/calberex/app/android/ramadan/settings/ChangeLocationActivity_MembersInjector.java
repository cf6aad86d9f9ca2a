/*
 * Injects the two dependencies a ChangeLocationActivity needs, a fragment
 * DispatchingAndroidInjector and a BoxtimesManager, by assigning its fields directly. The two
 * Providers are fixed at construction, and each injectMembers call resolves both of them. The
 * static setters are the other route, writing one field from an object the caller already has.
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
public final class ChangeLocationActivity_MembersInjector implements MembersInjector<ChangeLocationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<BoxtimesManager> boxtimesManagerProvider;

  public ChangeLocationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.boxtimesManagerProvider = boxtimesManagerProvider;
  }

  // Static factory that returns a fresh injector over the same two providers; it caches nothing,
  // so two calls give two separate injectors.
  public static MembersInjector<ChangeLocationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider) {
    return new ChangeLocationActivity_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, boxtimesManagerProvider);
  }

  @Override
  public void injectMembers(ChangeLocationActivity instance) {
    // The dispatching injector is set before the BoxtimesManager; if this first get() throws, the
    // second field is not written.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjectorProvider.get();
    instance.boxtimesManager = boxtimesManagerProvider.get();
  }

  public static void injectFragmentDispatchingAndroidInjector(
      ChangeLocationActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectBoxtimesManager(
      ChangeLocationActivity instance, BoxtimesManager boxtimesManager) {
    instance.boxtimesManager = boxtimesManager;
  }
}
