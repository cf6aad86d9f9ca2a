/*
 * Fills the four manager fields of an AdjustmentFragment from Dagger providers held by this
 * injector. The constructor or create stores one provider per dependency. injectMembers then calls
 * each provider's get once, in the order translation, region settings, boxtimes, events settings.
 * Each result goes to the matching static inject method, which assigns the field directly, so
 * those fields must be visible from this package. Each injectMembers call asks the providers
 * again, so whether two fragments share an instance depends on the providers' scoping.
 */
package com.calberex.lib.android.prayetimes.ui.fragments;

import com.calberex.lib.android.prayetimes.managers.BoxtimesManager;
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager;
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase;
import com.solravel.library.android.toolbox.region.RegionSettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdjustmentFragment_MembersInjector implements MembersInjector<AdjustmentFragment> {
  private final Provider<TranslateBase> translateManagerProvider;

  private final Provider<RegionSettingsManager> regionSettingsManagerProvider;

  private final Provider<BoxtimesManager> boxtimesManagerProvider;

  private final Provider<EventsSettingsManager> eventsSettingsManagerProvider;

  /**
   * Providers are stored without checks; a null one only fails with NullPointerException when
   * injectMembers calls get on it.
   */
  public AdjustmentFragment_MembersInjector(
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
   * Factory equivalent to the constructor, returning the injector under its MembersInjector
   * interface.
   */
  public static MembersInjector<AdjustmentFragment> create(
      Provider<TranslateBase> translateManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider) {
    return new AdjustmentFragment_MembersInjector(translateManagerProvider, regionSettingsManagerProvider, boxtimesManagerProvider, eventsSettingsManagerProvider);
  }

  @Override
  public void injectMembers(AdjustmentFragment instance) {
    // Must run before the fragment reads any of these four fields, since this class does not
    // assign them until then.
    injectTranslateManager(instance, translateManagerProvider.get());
    injectRegionSettingsManager(instance, regionSettingsManagerProvider.get());
    injectBoxtimesManager(instance, boxtimesManagerProvider.get());
    injectEventsSettingsManager(instance, eventsSettingsManagerProvider.get());
  }

  /**
   * Static so a single field can be set by hand, for example with a test double, without going
   * through the providers.
   */
  public static void injectTranslateManager(AdjustmentFragment instance,
      TranslateBase translateManager) {
    instance.translateManager = translateManager;
  }

  public static void injectRegionSettingsManager(AdjustmentFragment instance,
      RegionSettingsManager regionSettingsManager) {
    instance.regionSettingsManager = regionSettingsManager;
  }

  public static void injectBoxtimesManager(AdjustmentFragment instance,
      BoxtimesManager boxtimesManager) {
    instance.boxtimesManager = boxtimesManager;
  }

  public static void injectEventsSettingsManager(AdjustmentFragment instance,
      EventsSettingsManager eventsSettingsManager) {
    instance.eventsSettingsManager = eventsSettingsManager;
  }
}
