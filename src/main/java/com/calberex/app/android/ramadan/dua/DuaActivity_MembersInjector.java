/*
 * Fills the injectable fields of a DuaActivity from four providers. injectMembers asks each
 * provider for one value, in a fixed order, and writes the values into the instance. The ads
 * manager goes through the static setter on MainMenuActivity_MembersInjector, and the other three
 * go through the static setters here. The static setters can also be called directly with values
 * already in hand.
 */
package com.calberex.app.android.ramadan.dua;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calberex.app.android.ramadan.common.activity.MainMenuActivity_MembersInjector;
import com.calberex.app.android.ramadan.managers.ads.AdsManager;
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DuaActivity_MembersInjector implements MembersInjector<DuaActivity> {
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DuaActivity_MembersInjector(
      Provider<AdsManager> adsManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<DuaActivity> create(
      Provider<AdsManager> adsManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DuaActivity_MembersInjector(adsManagerProvider, fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(DuaActivity instance) {
    // Each provider's get() runs once per injectMembers call, so whether the activity receives a
    // shared or a fresh object depends on how that provider is scoped.
    MainMenuActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private; calling it again overwrites any
   * earlier value.
   */
  public static void injectFragmentDispatchingAndroidInjector(DuaActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(DuaActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * No null check is made: a null argument leaves the analytics manager field null.
   */
  public static void injectAnalyticsManager(DuaActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
