/*
 * Creates CalendarViewModelImpl instances from seven Dagger providers: boxtimes, region settings,
 * calendar, translation, general settings, events settings and icons managers. The providers are
 * kept in fields from construction or create; get() forwards them to provideInstance, which
 * resolves each with get() and calls the view-model constructor. newCalendarViewModelImpl offers
 * the same construction for callers that already hold the resolved managers. No instance is cached
 * here, so every get() builds a new view model.
 */
package com.calberex.app.android.ramadan.calendar;

import com.calberex.app.android.ramadan.managers.GeneralSettingsManager;
import com.calberex.app.android.ramadan.managers.calendar.CalendarManager;
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager;
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager;
import com.calberex.lib.android.prayetimes.managers.IconsManager;
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase;
import com.solravel.library.android.toolbox.region.RegionSettingsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarViewModelImpl_Factory implements Factory<CalendarViewModelImpl> {
  private final Provider<BoxtimesManager> boxtimesManagerProvider;

  private final Provider<RegionSettingsManager> regionSettingsManagerProvider;

  private final Provider<CalendarManager> calendarManagerProvider;

  /**
   * Supplies the translation dependency, typed as TranslateBase and passed in the constructor's
   * fourth position.
   */
  private final Provider<TranslateBase> translateManagerProvider;

  private final Provider<GeneralSettingsManager> generalSettingsManagerProvider;

  private final Provider<EventsSettingsManager> eventsSettingsManagerProvider;

  private final Provider<IconsManager> iconsManagerProvider;

  public CalendarViewModelImpl_Factory(Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<CalendarManager> calendarManagerProvider,
      Provider<TranslateBase> translateManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider,
      Provider<IconsManager> iconsManagerProvider) {
    this.boxtimesManagerProvider = boxtimesManagerProvider;
    this.regionSettingsManagerProvider = regionSettingsManagerProvider;
    this.calendarManagerProvider = calendarManagerProvider;
    this.translateManagerProvider = translateManagerProvider;
    this.generalSettingsManagerProvider = generalSettingsManagerProvider;
    this.eventsSettingsManagerProvider = eventsSettingsManagerProvider;
    this.iconsManagerProvider = iconsManagerProvider;
  }

  /**
   * Delegates to the static method so the instance path and the static path build the view model
   * the same way.
   */
  @Override
  public CalendarViewModelImpl get() {
    return provideInstance(boxtimesManagerProvider, regionSettingsManagerProvider, calendarManagerProvider, translateManagerProvider, generalSettingsManagerProvider, eventsSettingsManagerProvider, iconsManagerProvider);
  }

  /**
   * Static so callers holding providers can build a view model without making a factory; it calls
   * get() once on each provider, in the order listed, every time it runs.
   */
  public static CalendarViewModelImpl provideInstance(
      Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<CalendarManager> calendarManagerProvider,
      Provider<TranslateBase> translateManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider,
      Provider<IconsManager> iconsManagerProvider) {
    // Argument order must match the CalendarViewModelImpl constructor, from the boxtimes manager
    // first to the icons manager last; any change to that constructor needs the same change here
    // and in newCalendarViewModelImpl.
    return new CalendarViewModelImpl(boxtimesManagerProvider.get(), regionSettingsManagerProvider.get(), calendarManagerProvider.get(), translateManagerProvider.get(), generalSettingsManagerProvider.get(), eventsSettingsManagerProvider.get(), iconsManagerProvider.get());
  }

  /**
   * Only wraps the providers; no manager is resolved until get() is called.
   */
  public static CalendarViewModelImpl_Factory create(
      Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<CalendarManager> calendarManagerProvider,
      Provider<TranslateBase> translateManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider,
      Provider<IconsManager> iconsManagerProvider) {
    return new CalendarViewModelImpl_Factory(boxtimesManagerProvider, regionSettingsManagerProvider, calendarManagerProvider, translateManagerProvider, generalSettingsManagerProvider, eventsSettingsManagerProvider, iconsManagerProvider);
  }

  /**
   * Takes managers that are already resolved, so it calls no provider and passes its arguments
   * straight to the constructor in the same order as provideInstance.
   */
  public static CalendarViewModelImpl newCalendarViewModelImpl(BoxtimesManager boxtimesManager,
      RegionSettingsManager regionSettingsManager, CalendarManager calendarManager,
      TranslateBase translateManager, GeneralSettingsManager generalSettingsManager,
      EventsSettingsManager eventsSettingsManager, IconsManager iconsManager) {
    return new CalendarViewModelImpl(boxtimesManager, regionSettingsManager, calendarManager, translateManager, generalSettingsManager, eventsSettingsManager, iconsManager);
  }
}
