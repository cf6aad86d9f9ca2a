/*
 * Fills a HomeFragment's seven dependencies: a ViewModel factory and six managers. Each is held as
 * a Provider, and injectMembers fetches one value from each in a fixed order. Each value is
 * written straight into the fragment's field through a matching static setter. Unlike the activity
 * injectors, this class sets every field itself, with no delegation to a parent injector.
 */
package com.calberex.app.android.ramadan.home.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.calberex.app.android.ramadan.managers.EventsManager;
import com.calberex.app.android.ramadan.managers.MessageManager;
import com.calberex.app.android.ramadan.managers.ads.AdsManager;
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager;
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager;
import com.calberex.lib.android.prayetimes.managers.IconsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BoxtimesManager> boxtimesManagerProvider;

  private final Provider<MessageManager> messageManagerProvider;

  private final Provider<IconsManager> iconsManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<EventsManager> eventsManagerProvider;

  /**
   * Saving providers rather than values means each injectMembers call fetches again, so whether
   * fragments share an instance depends on each provider's binding.
   */
  public HomeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<MessageManager> messageManagerProvider,
      Provider<IconsManager> iconsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<EventsManager> eventsManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.boxtimesManagerProvider = boxtimesManagerProvider;
    this.messageManagerProvider = messageManagerProvider;
    this.iconsManagerProvider = iconsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.eventsManagerProvider = eventsManagerProvider;
  }

  /**
   * Mirrors the constructor argument for argument; the order must match, but all seven types
   * differ, so a swapped pair fails to compile instead of misassigning.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<MessageManager> messageManagerProvider,
      Provider<IconsManager> iconsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<EventsManager> eventsManagerProvider) {
    return new HomeFragment_MembersInjector(viewModelFactoryProvider, boxtimesManagerProvider, messageManagerProvider, iconsManagerProvider, analyticsManagerProvider, adsManagerProvider, eventsManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Fields are assigned one at a time, top to bottom; if a provider's get() throws, the fields
    // before it are already set and those after it stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBoxtimesManager(instance, boxtimesManagerProvider.get());
    injectMessageManager(instance, messageManagerProvider.get());
    injectIconsManager(instance, iconsManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectEventsManager(instance, eventsManagerProvider.get());
  }

  public static void injectViewModelFactory(HomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The static setters can be called with ready instances, skipping providers entirely; each one
    // just overwrites the field, so calling twice keeps the last value.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBoxtimesManager(HomeFragment instance, BoxtimesManager boxtimesManager) {
    instance.boxtimesManager = boxtimesManager;
  }

  public static void injectMessageManager(HomeFragment instance, MessageManager messageManager) {
    instance.messageManager = messageManager;
  }

  public static void injectIconsManager(HomeFragment instance, IconsManager iconsManager) {
    instance.iconsManager = iconsManager;
  }

  public static void injectAnalyticsManager(HomeFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAdsManager(HomeFragment instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectEventsManager(HomeFragment instance, EventsManager eventsManager) {
    instance.eventsManager = eventsManager;
  }
}
