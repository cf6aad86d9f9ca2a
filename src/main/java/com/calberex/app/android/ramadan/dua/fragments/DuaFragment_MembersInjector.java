/*
 * Sets the view-model factory and analytics manager fields on a DuaFragment. injectMembers reads
 * each of its two providers once and hands the values to the static setters, which write straight
 * into the fragment's fields; the setters can also be called alone with resolved values.
 */
package com.calberex.app.android.ramadan.dua.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DuaFragment_MembersInjector implements MembersInjector<DuaFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DuaFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<DuaFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DuaFragment_MembersInjector(viewModelFactoryProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(DuaFragment instance) {
    // The view-model factory is set first, then the analytics manager; nothing checks for null, so
    // a provider returning null leaves that field null.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectViewModelFactory(DuaFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsManager(DuaFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
