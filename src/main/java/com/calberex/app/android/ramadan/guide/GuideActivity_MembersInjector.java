/*
 * Fills a GuideActivity's dependencies from three providers. injectMembers fetches one instance
 * from each provider and assigns them in order. The ads manager goes through
 * MainMenuActivity_MembersInjector's static helper, and the fragment dispatching injector and
 * analytics manager go through this class's own static setters. Those setters can also be called
 * directly with ready instances.
 */
package com.calberex.app.android.ramadan.guide;

import androidx.fragment.app.Fragment;

import com.calberex.app.android.ramadan.common.activity.MainMenuActivity_MembersInjector;
import com.calberex.app.android.ramadan.managers.ads.AdsManager;
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public GuideActivity_MembersInjector(Provider<AdsManager> adsManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Providers are kept rather than values, so nothing is fetched until injectMembers runs, and
    // every call fetches afresh. Whether activities share a manager therefore depends on each
    // provider's binding.
    this.adsManagerProvider = adsManagerProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<GuideActivity> create(
      Provider<AdsManager> adsManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GuideActivity_MembersInjector(adsManagerProvider, fragmentDispatchingAndroidInjectorProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    // Assigning the ads manager is delegated to the MainMenuActivity helper, so the field it
    // writes is handled there rather than in this class.
    MainMenuActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(GuideActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    // A direct field write, so the field must not be private for this static method to reach it.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectAnalyticsManager(GuideActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
