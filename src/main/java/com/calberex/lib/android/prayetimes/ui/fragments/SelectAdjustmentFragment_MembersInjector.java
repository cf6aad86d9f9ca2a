/*
 * Sets the single region settings field of a SelectAdjustmentFragment. The stored Provider is
 * asked once per injectMembers call, and its result is written straight into the package-visible
 * _regionSettingsManager field through the static setter.
 */
package com.calberex.lib.android.prayetimes.ui.fragments;

import com.solravel.library.android.toolbox.region.RegionSettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAdjustmentFragment_MembersInjector implements MembersInjector<SelectAdjustmentFragment> {
  private final Provider<RegionSettingsManager> _regionSettingsManagerProvider;

  public SelectAdjustmentFragment_MembersInjector(
      Provider<RegionSettingsManager> _regionSettingsManagerProvider) {
    this._regionSettingsManagerProvider = _regionSettingsManagerProvider;
  }

  public static MembersInjector<SelectAdjustmentFragment> create(
      Provider<RegionSettingsManager> _regionSettingsManagerProvider) {
    return new SelectAdjustmentFragment_MembersInjector(_regionSettingsManagerProvider);
  }

  @Override
  public void injectMembers(SelectAdjustmentFragment instance) {
    // A null provider passed to the constructor or create fails here with NullPointerException,
    // not earlier.
    inject_regionSettingsManager(instance, _regionSettingsManagerProvider.get());
  }

  /**
   * Usable alone to assign the field without a provider.
   */
  public static void inject_regionSettingsManager(SelectAdjustmentFragment instance,
      RegionSettingsManager _regionSettingsManager) {
    instance._regionSettingsManager = _regionSettingsManager;
  }
}
