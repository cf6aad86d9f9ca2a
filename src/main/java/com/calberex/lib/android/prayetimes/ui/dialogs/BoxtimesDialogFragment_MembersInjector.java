/*
 * Dagger members injector that sets the region settings manager on a BoxtimesDialogFragment.
 * create wraps a provider, and injectMembers asks that provider for an instance and hands it to
 * the static inject_regionSettingsManager. That method writes the fragment's field directly, so
 * the field must not be private.
 */
package com.calberex.lib.android.prayetimes.ui.dialogs;

import com.solravel.library.android.toolbox.region.RegionSettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxtimesDialogFragment_MembersInjector implements MembersInjector<BoxtimesDialogFragment> {
  private final Provider<RegionSettingsManager> _regionSettingsManagerProvider;

  public BoxtimesDialogFragment_MembersInjector(
      Provider<RegionSettingsManager> _regionSettingsManagerProvider) {
    this._regionSettingsManagerProvider = _regionSettingsManagerProvider;
  }

  public static MembersInjector<BoxtimesDialogFragment> create(
      Provider<RegionSettingsManager> _regionSettingsManagerProvider) {
    return new BoxtimesDialogFragment_MembersInjector(_regionSettingsManagerProvider);
  }

  @Override
  public void injectMembers(BoxtimesDialogFragment instance) {
    // The provider is queried on every injection, so whether fragments share one manager depends
    // on the provider's scope.
    inject_regionSettingsManager(instance, _regionSettingsManagerProvider.get());
  }

  public static void inject_regionSettingsManager(BoxtimesDialogFragment instance,
      RegionSettingsManager _regionSettingsManager) {
    instance._regionSettingsManager = _regionSettingsManager;
  }
}
