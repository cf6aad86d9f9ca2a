/*
 * Supplies a HelpActivity with its ads manager, fragment dispatching injector and analytics
 * manager. Three providers are stored at construction, and injectMembers draws one value from each
 * and assigns them in that order. The first goes through MainMenuActivity_MembersInjector's static
 * helper, and the other two go through static setters declared here, which also accept ready
 * instances.
 */
package com.calberex.app.android.ramadan.help;

import androidx.fragment.app.Fragment;

import com.calberex.app.android.ramadan.common.activity.MainMenuActivity_MembersInjector;
import com.calberex.app.android.ramadan.managers.ads.AdsManager;
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HelpActivity_MembersInjector(Provider<AdsManager> adsManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Only the providers are saved, and values are drawn on each injectMembers call, so whether
    // two activities share a manager is up to each provider's binding.
    this.adsManagerProvider = adsManagerProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<HelpActivity> create(
      Provider<AdsManager> adsManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HelpActivity_MembersInjector(adsManagerProvider, fragmentDispatchingAndroidInjectorProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // Assigning the ads manager is left to the MainMenuActivity injector's helper rather than a
    // setter of this class.
    MainMenuActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(HelpActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectAnalyticsManager(HelpActivity instance,
      AnalyticsManager analyticsManager) {
    // Writes the field directly, so the field must be non-private and reachable from this package.
    instance.analyticsManager = analyticsManager;
  }
}
