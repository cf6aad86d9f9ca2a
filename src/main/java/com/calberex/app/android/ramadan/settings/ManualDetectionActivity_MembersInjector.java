/*
 * Sets the fragment dispatching injector and BoxtimesManager fields of a ManualDetectionActivity
 * from javax.inject Providers. The providers are taken once, through the constructor or create,
 * and are resolved only when injectMembers runs, once per field per call. The two static inject
 * methods write a single field from a given object without touching any provider.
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
public final class ManualDetectionActivity_MembersInjector implements MembersInjector<ManualDetectionActivity> {
  // Stored unresolved; the binding behind the provider decides whether each get() returns a new
  // object or a shared one.
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<BoxtimesManager> boxtimesManagerProvider;

  public ManualDetectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.boxtimesManagerProvider = boxtimesManagerProvider;
  }

  public static MembersInjector<ManualDetectionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider) {
    return new ManualDetectionActivity_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, boxtimesManagerProvider);
  }

  @Override
  public void injectMembers(ManualDetectionActivity instance) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjectorProvider.get();
    instance.boxtimesManager = boxtimesManagerProvider.get();
  }

  // Writes only the fragment dispatching injector; the BoxtimesManager field keeps whatever value
  // it had.
  public static void injectFragmentDispatchingAndroidInjector(
      ManualDetectionActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  // Writes only the BoxtimesManager field; the dispatching injector field is left as it was.
  public static void injectBoxtimesManager(
      ManualDetectionActivity instance, BoxtimesManager boxtimesManager) {
    instance.boxtimesManager = boxtimesManager;
  }
}
