/*
 * Fills four fields of a NamesActivity with values from Dagger providers: the ads manager, the
 * fragment dispatching injector, the ViewModel factory and the analytics manager. The providers
 * are captured once, when the injector is constructed. Each injectMembers call reads every
 * provider and assigns the results in that order. The ads manager is routed through
 * MainMenuActivity_MembersInjector's static helper. The other three use static setters here that
 * write the activity's fields directly, so those fields cannot be private.
 */
package com.calberex.app.android.ramadan.names;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calberex.app.android.ramadan.common.activity.MainMenuActivity_MembersInjector;
import com.calberex.app.android.ramadan.managers.ads.AdsManager;
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NamesActivity_MembersInjector implements MembersInjector<NamesActivity> {
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  // Supplies the ViewModelProvider.Factory that goes into the activity's viewModelFactory field;
  // the two names fragments also receive a factory of this type.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public NamesActivity_MembersInjector(Provider<AdsManager> adsManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<NamesActivity> create(Provider<AdsManager> adsManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NamesActivity_MembersInjector(adsManagerProvider, fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(NamesActivity instance) {
    // As in the other activity injectors, the ads field is set by the MainMenuActivity injector's
    // helper rather than by a setter in this class.
    MainMenuActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // The static setters let a caller inject one field with a value it already has, without building
  // this injector or its providers.
  public static void injectFragmentDispatchingAndroidInjector(NamesActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(NamesActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsManager(NamesActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
