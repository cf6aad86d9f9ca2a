/*
 * Fills three fields of an InformationActivity with values from Dagger providers: the ads manager,
 * the fragment dispatching injector and the analytics manager. The constructor, or create, stores
 * the three providers once. Each injectMembers call then asks every provider for a value and
 * assigns the values in a fixed order. The ads manager goes through
 * MainMenuActivity_MembersInjector's static helper. The other two go through static setters in
 * this class, which callers can also use directly with values they already hold.
 */
package com.calberex.app.android.ramadan.information;

import androidx.fragment.app.Fragment;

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
public final class InformationActivity_MembersInjector implements MembersInjector<InformationActivity> {
  // Providers are stored instead of values, so each injectMembers call gets whatever the provider
  // yields at that moment: a new object or a shared one, depending on how it is bound.
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public InformationActivity_MembersInjector(Provider<AdsManager> adsManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<InformationActivity> create(
      Provider<AdsManager> adsManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new InformationActivity_MembersInjector(adsManagerProvider, fragmentDispatchingAndroidInjectorProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(InformationActivity instance) {
    // Setting the ads manager is handed to the MainMenuActivity injector, so a change to that
    // injector's helper also affects this activity.
    MainMenuActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(InformationActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    // This assigns the activity's field directly from another class, so the field has to stay
    // non-private.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectAnalyticsManager(InformationActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
