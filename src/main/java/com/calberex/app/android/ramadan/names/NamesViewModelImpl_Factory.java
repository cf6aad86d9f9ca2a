/*
 * Builds NamesViewModelImpl instances for Dagger from eight dependency providers, including
 * database, translation, settings, icons and analytics managers. create, or the constructor,
 * stores the providers in a new factory. get delegates to provideInstance, which asks each
 * provider for a value and passes the results to the NamesViewModelImpl constructor in the order
 * they are declared. newNamesViewModelImpl skips providers entirely and takes the eight values
 * directly. When the NamesViewModelImpl constructor changes, all three construction paths need the
 * same parameter change.
 */
package com.calberex.app.android.ramadan.names;

import com.calberex.app.android.ramadan.managers.GeneralSettingsManager;
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager;
import com.calberex.app.android.ramadan.managers.database.DatabaseManager;
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager;
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager;
import com.calberex.lib.android.prayetimes.managers.IconsManager;
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase;
import com.solravel.library.android.toolbox.region.RegionSettingsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NamesViewModelImpl_Factory implements Factory<NamesViewModelImpl> {
  // Each field holds a provider rather than an instance, so no dependency is resolved when the
  // factory is built, only when get runs.
  private final Provider<BoxtimesManager> boxtimesManagerProvider;

  private final Provider<RegionSettingsManager> regionSettingsManagerProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  private final Provider<TranslateBase> translateManagerProvider;

  private final Provider<GeneralSettingsManager> generalSettingsManagerProvider;

  private final Provider<EventsSettingsManager> eventsSettingsManagerProvider;

  private final Provider<IconsManager> iconsManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public NamesViewModelImpl_Factory(Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<TranslateBase> translateManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider,
      Provider<IconsManager> iconsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.boxtimesManagerProvider = boxtimesManagerProvider;
    this.regionSettingsManagerProvider = regionSettingsManagerProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.translateManagerProvider = translateManagerProvider;
    this.generalSettingsManagerProvider = generalSettingsManagerProvider;
    this.eventsSettingsManagerProvider = eventsSettingsManagerProvider;
    this.iconsManagerProvider = iconsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public NamesViewModelImpl get() {
    // Every get call builds a new NamesViewModelImpl. Whether its dependencies are shared with
    // other instances depends on how each provider is bound, not on this factory.
    return provideInstance(boxtimesManagerProvider, regionSettingsManagerProvider, databaseManagerProvider, translateManagerProvider, generalSettingsManagerProvider, eventsSettingsManagerProvider, iconsManagerProvider, analyticsManagerProvider);
  }

  // Static, so code holding only the providers can build the ViewModel without an instance of this
  // factory. Each call performs eight Provider.get lookups, one per argument, in the order the
  // parameters are declared.
  public static NamesViewModelImpl provideInstance(
      Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<TranslateBase> translateManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider,
      Provider<IconsManager> iconsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NamesViewModelImpl(boxtimesManagerProvider.get(), regionSettingsManagerProvider.get(), databaseManagerProvider.get(), translateManagerProvider.get(), generalSettingsManagerProvider.get(), eventsSettingsManagerProvider.get(), iconsManagerProvider.get(), analyticsManagerProvider.get());
  }

  // Static entry point that does the same as the public constructor, returning a factory that
  // keeps the given providers.
  public static NamesViewModelImpl_Factory create(Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<TranslateBase> translateManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider,
      Provider<IconsManager> iconsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NamesViewModelImpl_Factory(boxtimesManagerProvider, regionSettingsManagerProvider, databaseManagerProvider, translateManagerProvider, generalSettingsManagerProvider, eventsSettingsManagerProvider, iconsManagerProvider, analyticsManagerProvider);
  }

  // Takes the eight dependencies as ready values, so no provider is consulted and nothing is
  // resolved lazily.
  public static NamesViewModelImpl newNamesViewModelImpl(BoxtimesManager boxtimesManager,
      RegionSettingsManager regionSettingsManager, DatabaseManager databaseManager,
      TranslateBase translateManager, GeneralSettingsManager generalSettingsManager,
      EventsSettingsManager eventsSettingsManager, IconsManager iconsManager,
      AnalyticsManager analyticsManager) {
    return new NamesViewModelImpl(boxtimesManager, regionSettingsManager, databaseManager, translateManager, generalSettingsManager, eventsSettingsManager, iconsManager, analyticsManager);
  }
}
