/*
 * Injects the translation, region settings, boxtimes and events settings managers into a
 * ChangeLocationFragment. Each dependency arrives as a Provider stored by the constructor.
 * injectMembers pulls one instance from each provider in that order and passes it to a static
 * setter that writes the fragment's field directly, so the fields must be reachable from this
 * package. get is called afresh on every injectMembers call, so the providers decide whether
 * repeated injections receive the same manager object.
 */
package com.calberex.lib.android.prayetimes.ui.fragments;

import com.calberex.lib.android.prayetimes.managers.BoxtimesManager;
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager;
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase;
import com.solravel.library.android.toolbox.region.RegionSettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeLocationFragment_MembersInjector implements MembersInjector<ChangeLocationFragment> {
  private final Provider<TranslateBase> translateManagerProvider;

  private final Provider<RegionSettingsManager> regionSettingsManagerProvider;

  private final Provider<BoxtimesManager> boxtimesManagerProvider;

  private final Provider<EventsSettingsManager> eventsSettingsManagerProvider;

  /**
   * No argument is checked here; a null provider surfaces as NullPointerException only once
   * injectMembers runs.
   */
  public ChangeLocationFragment_MembersInjector(
      Provider<TranslateBase> translateManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider) {
    this.translateManagerProvider = translateManagerProvider;
    this.regionSettingsManagerProvider = regionSettingsManagerProvider;
    this.boxtimesManagerProvider = boxtimesManagerProvider;
    this.eventsSettingsManagerProvider = eventsSettingsManagerProvider;
  }

  /**
   * Static factory that just calls the constructor; callers typed against MembersInjector use
   * this.
   */
  public static MembersInjector<ChangeLocationFragment> create(
      Provider<TranslateBase> translateManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider) {
    return new ChangeLocationFragment_MembersInjector(translateManagerProvider, regionSettingsManagerProvider, boxtimesManagerProvider, eventsSettingsManagerProvider);
  }

  @Override
  public void injectMembers(ChangeLocationFragment instance) {
    // This class leaves the fragment's fields unassigned until this method is called, so code in
    // the fragment that uses them must run after injection.
    injectTranslateManager(instance, translateManagerProvider.get());
    injectRegionSettingsManager(instance, regionSettingsManagerProvider.get());
    injectBoxtimesManager(instance, boxtimesManagerProvider.get());
    injectEventsSettingsManager(instance, eventsSettingsManagerProvider.get());
  }

  public static void injectTranslateManager(ChangeLocationFragment instance,
      TranslateBase translateManager) {
    instance.translateManager = translateManager;
  }

  public static void injectRegionSettingsManager(ChangeLocationFragment instance,
      RegionSettingsManager regionSettingsManager) {
    instance.regionSettingsManager = regionSettingsManager;
  }

  /**
   * The static setters bypass the providers, letting one field be replaced individually, for
   * instance in a test.
   */
  public static void injectBoxtimesManager(ChangeLocationFragment instance,
      BoxtimesManager boxtimesManager) {
    instance.boxtimesManager = boxtimesManager;
  }

  public static void injectEventsSettingsManager(ChangeLocationFragment instance,
      EventsSettingsManager eventsSettingsManager) {
    instance.eventsSettingsManager = eventsSettingsManager;
  }
}
