/*
 * Builds DuasViewModelImpl instances from seven dependency providers. get() delegates to
 * provideInstance, which asks every provider for a value and passes the seven values to the
 * constructor in declaration order. create wraps the providers in a factory object for reuse,
 * while newDuasViewModelImpl takes already resolved values and skips the providers entirely.
 * Nothing is cached, so every get() call yields a new view model.
 */
package com.calberex.app.android.ramadan.dua;

import com.calberex.app.android.ramadan.managers.GeneralSettingsManager;
import com.calberex.app.android.ramadan.managers.database.DatabaseManager;
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager;
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager;
import com.calberex.lib.android.prayetimes.managers.IconsManager;
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase;
import com.solravel.library.android.toolbox.region.RegionSettingsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuasViewModelImpl_Factory implements Factory<DuasViewModelImpl> {
  private final Provider<BoxtimesManager> boxtimesManagerProvider;

  private final Provider<RegionSettingsManager> regionSettingsManagerProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  /**
   * Supplies a TranslateBase; the field name says manager, but only its position decides that it
   * fills the fourth constructor argument.
   */
  private final Provider<TranslateBase> translateManagerProvider;

  private final Provider<GeneralSettingsManager> generalSettingsManagerProvider;

  private final Provider<EventsSettingsManager> eventsSettingsManagerProvider;

  private final Provider<IconsManager> iconsManagerProvider;

  public DuasViewModelImpl_Factory(
      Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<TranslateBase> translateManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider,
      Provider<IconsManager> iconsManagerProvider) {
    this.boxtimesManagerProvider = boxtimesManagerProvider;
    this.regionSettingsManagerProvider = regionSettingsManagerProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.translateManagerProvider = translateManagerProvider;
    this.generalSettingsManagerProvider = generalSettingsManagerProvider;
    this.eventsSettingsManagerProvider = eventsSettingsManagerProvider;
    this.iconsManagerProvider = iconsManagerProvider;
  }

  @Override
  public DuasViewModelImpl get() {
    // Two calls to get() construct two separate view models, even when the underlying managers
    // come from scoped providers and are shared.
    return provideInstance(boxtimesManagerProvider, regionSettingsManagerProvider, databaseManagerProvider, translateManagerProvider, generalSettingsManagerProvider, eventsSettingsManagerProvider, iconsManagerProvider);
  }

  /**
   * Static, so a caller already holding the providers can build an instance without creating a
   * factory object first.
   */
  public static DuasViewModelImpl provideInstance(
      Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<TranslateBase> translateManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider,
      Provider<IconsManager> iconsManagerProvider) {
    // Java evaluates arguments left to right, so boxtimesManagerProvider is queried first; if any
    // provider throws, no view model is created and the exception propagates to the caller.
    return new DuasViewModelImpl(boxtimesManagerProvider.get(), regionSettingsManagerProvider.get(), databaseManagerProvider.get(), translateManagerProvider.get(), generalSettingsManagerProvider.get(), eventsSettingsManagerProvider.get(), iconsManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved at this point, so a provider that would fail is
   * not touched until get() runs.
   */
  public static DuasViewModelImpl_Factory create(
      Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<TranslateBase> translateManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider,
      Provider<IconsManager> iconsManagerProvider) {
    return new DuasViewModelImpl_Factory(boxtimesManagerProvider, regionSettingsManagerProvider, databaseManagerProvider, translateManagerProvider, generalSettingsManagerProvider, eventsSettingsManagerProvider, iconsManagerProvider);
  }

  /**
   * Takes resolved managers in the same order as the constructor parameters and calls the
   * constructor directly, consulting no provider.
   */
  public static DuasViewModelImpl newDuasViewModelImpl(BoxtimesManager boxtimesManager,
      RegionSettingsManager regionSettingsManager, DatabaseManager databaseManager,
      TranslateBase translateManager, GeneralSettingsManager generalSettingsManager,
      EventsSettingsManager eventsSettingsManager, IconsManager iconsManager) {
    return new DuasViewModelImpl(boxtimesManager, regionSettingsManager, databaseManager, translateManager, generalSettingsManager, eventsSettingsManager, iconsManager);
  }
}
