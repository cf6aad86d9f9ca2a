/*
 * Creates HomeViewModelImpl objects from eight dependencies. The factory keeps a Provider for
 * each, and get() hands them to provideInstance, which fetches every value in constructor order
 * and calls the constructor. create() builds the factory from providers, while
 * newHomeViewModelImpl skips providers and takes already-resolved instances. No instance is cached
 * here, so each get() returns a fresh view model.
 */
package com.calberex.app.android.ramadan.home.fragments;

import com.calberex.app.android.ramadan.managers.GeneralSettingsManager;
import com.calberex.app.android.ramadan.managers.MessageManager;
import com.calberex.app.android.ramadan.managers.calendar.CalendarManager;
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager;
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager;
import com.calberex.lib.android.prayetimes.managers.IconsManager;
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase;
import com.solravel.library.android.toolbox.region.RegionSettingsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModelImpl_Factory implements Factory<HomeViewModelImpl> {
  private final Provider<BoxtimesManager> boxtimesManagerProvider;

  private final Provider<RegionSettingsManager> regionSettingsManagerProvider;

  private final Provider<CalendarManager> calendarManagerProvider;

  private final Provider<MessageManager> messageManagerProvider;

  /**
   * Named translateManager but typed TranslateBase; whatever binding supplies TranslateBase is
   * what the view model receives.
   */
  private final Provider<TranslateBase> translateManagerProvider;

  private final Provider<GeneralSettingsManager> generalSettingsManagerProvider;

  private final Provider<EventsSettingsManager> eventsSettingsManagerProvider;

  private final Provider<IconsManager> iconsManagerProvider;

  /**
   * Only stores the providers; nothing is fetched until get().
   */
  public HomeViewModelImpl_Factory(Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<CalendarManager> calendarManagerProvider,
      Provider<MessageManager> messageManagerProvider,
      Provider<TranslateBase> translateManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider,
      Provider<IconsManager> iconsManagerProvider) {
    this.boxtimesManagerProvider = boxtimesManagerProvider;
    this.regionSettingsManagerProvider = regionSettingsManagerProvider;
    this.calendarManagerProvider = calendarManagerProvider;
    this.messageManagerProvider = messageManagerProvider;
    this.translateManagerProvider = translateManagerProvider;
    this.generalSettingsManagerProvider = generalSettingsManagerProvider;
    this.eventsSettingsManagerProvider = eventsSettingsManagerProvider;
    this.iconsManagerProvider = iconsManagerProvider;
  }

  @Override
  public HomeViewModelImpl get() {
    // Each call builds a new view model; sharing between calls comes only from providers that
    // return the same objects.
    return provideInstance(boxtimesManagerProvider, regionSettingsManagerProvider, calendarManagerProvider, messageManagerProvider, translateManagerProvider, generalSettingsManagerProvider, eventsSettingsManagerProvider, iconsManagerProvider);
  }

  /**
   * Static, so both get() and outside code can build from a set of providers without holding a
   * factory instance.
   */
  public static HomeViewModelImpl provideInstance(
      Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<CalendarManager> calendarManagerProvider,
      Provider<MessageManager> messageManagerProvider,
      Provider<TranslateBase> translateManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider,
      Provider<IconsManager> iconsManagerProvider) {
    // Java evaluates the arguments left to right, so the boxtimes manager is fetched first and the
    // icons manager last. If one fetch throws, no view model is built, though the earlier
    // providers have already been called.
    return new HomeViewModelImpl(boxtimesManagerProvider.get(), regionSettingsManagerProvider.get(), calendarManagerProvider.get(), messageManagerProvider.get(), translateManagerProvider.get(), generalSettingsManagerProvider.get(), eventsSettingsManagerProvider.get(), iconsManagerProvider.get());
  }

  /**
   * A static equivalent of the constructor. The argument order must match it, and because all
   * eight types differ, a swapped pair fails to compile rather than misassigning.
   */
  public static HomeViewModelImpl_Factory create(
      Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<CalendarManager> calendarManagerProvider,
      Provider<MessageManager> messageManagerProvider,
      Provider<TranslateBase> translateManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider,
      Provider<IconsManager> iconsManagerProvider) {
    return new HomeViewModelImpl_Factory(boxtimesManagerProvider, regionSettingsManagerProvider, calendarManagerProvider, messageManagerProvider, translateManagerProvider, generalSettingsManagerProvider, eventsSettingsManagerProvider, iconsManagerProvider);
  }

  /**
   * For callers that already hold instances: it builds directly with no provider lookups, taking
   * the same parameter order as provideInstance.
   */
  public static HomeViewModelImpl newHomeViewModelImpl(BoxtimesManager boxtimesManager,
      RegionSettingsManager regionSettingsManager, CalendarManager calendarManager,
      MessageManager messageManager, TranslateBase translateManager,
      GeneralSettingsManager generalSettingsManager, EventsSettingsManager eventsSettingsManager,
      IconsManager iconsManager) {
    return new HomeViewModelImpl(boxtimesManager, regionSettingsManager, calendarManager, messageManager, translateManager, generalSettingsManager, eventsSettingsManager, iconsManager);
  }
}
