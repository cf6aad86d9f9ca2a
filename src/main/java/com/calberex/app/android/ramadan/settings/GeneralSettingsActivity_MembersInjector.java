/*
 * Assigns the single fragment dispatching injector field of a GeneralSettingsActivity, either from
 * the stored Provider through injectMembers or directly through the static setter.
 */
package com.calberex.app.android.ramadan.settings;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeneralSettingsActivity_MembersInjector implements MembersInjector<GeneralSettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  // The provider is stored unresolved; its get() runs only inside injectMembers.
  public GeneralSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<GeneralSettingsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new GeneralSettingsActivity_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(GeneralSettingsActivity instance) {
    // Pulls a value from the provider on every call, so repeated injection replaces the field with
    // whatever the provider returns at that moment.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjectorProvider.get();
  }

  // Bypasses the provider and writes the caller's object into the field as given.
  public static void injectFragmentDispatchingAndroidInjector(
      GeneralSettingsActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
