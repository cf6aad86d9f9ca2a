/*
 * Populates five manager fields of a DebugFragment: translation, region settings, event settings,
 * events and general settings. Each Provider is held from construction. injectMembers asks each
 * provider for a value in a fixed order and passes it to a matching static setter that writes the
 * field directly. The setters are public and static, so code that already holds the dependencies
 * can assign them without building this injector.
 */
package com.calberex.app.android.ramadan.debug;

import com.calberex.app.android.ramadan.managers.EventsManager;
import com.calberex.app.android.ramadan.managers.GeneralSettingsManager;
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager;
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase;
import com.solravel.library.android.toolbox.region.RegionSettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugFragment_MembersInjector implements MembersInjector<DebugFragment> {
  /**
   * Supplies the value written to the translateManager field, whose declared type is TranslateBase
   * rather than a more specific manager class.
   */
  private final Provider<TranslateBase> translateManagerProvider;

  private final Provider<RegionSettingsManager> regionSettingsManagerProvider;

  private final Provider<EventsSettingsManager> eventsSettingsManagerProvider;

  private final Provider<EventsManager> eventsManagerProvider;

  private final Provider<GeneralSettingsManager> generalSettingsManagerProvider;

  public DebugFragment_MembersInjector(Provider<TranslateBase> translateManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider,
      Provider<EventsManager> eventsManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider) {
    this.translateManagerProvider = translateManagerProvider;
    this.regionSettingsManagerProvider = regionSettingsManagerProvider;
    this.eventsSettingsManagerProvider = eventsSettingsManagerProvider;
    this.eventsManagerProvider = eventsManagerProvider;
    this.generalSettingsManagerProvider = generalSettingsManagerProvider;
  }

  /**
   * Forwards its arguments positionally in the constructor's order. Every parameter has a distinct
   * generic Provider type, so a swapped argument fails to compile instead of wiring the wrong
   * manager into a field.
   */
  public static MembersInjector<DebugFragment> create(
      Provider<TranslateBase> translateManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider,
      Provider<EventsManager> eventsManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider) {
    return new DebugFragment_MembersInjector(translateManagerProvider,
        regionSettingsManagerProvider, eventsSettingsManagerProvider, eventsManagerProvider,
        generalSettingsManagerProvider);
  }

  @Override
  public void injectMembers(DebugFragment instance) {
    // The providers are resolved one after another. If any get() throws, the fields assigned
    // before it stay set and the later fields are left untouched.
    injectTranslateManager(instance, translateManagerProvider.get());
    injectRegionSettingsManager(instance, regionSettingsManagerProvider.get());
    injectEventsSettingsManager(instance, eventsSettingsManagerProvider.get());
    injectEventsManager(instance, eventsManagerProvider.get());
    injectGeneralSettingsManager(instance, generalSettingsManagerProvider.get());
  }

  public static void injectTranslateManager(DebugFragment instance,
      TranslateBase translateManager) {
    instance.translateManager = translateManager;
  }

  public static void injectRegionSettingsManager(DebugFragment instance,
      RegionSettingsManager regionSettingsManager) {
    instance.regionSettingsManager = regionSettingsManager;
  }

  public static void injectEventsSettingsManager(DebugFragment instance,
      EventsSettingsManager eventsSettingsManager) {
    instance.eventsSettingsManager = eventsSettingsManager;
  }

  public static void injectEventsManager(DebugFragment instance, EventsManager eventsManager) {
    instance.eventsManager = eventsManager;
  }

  public static void injectGeneralSettingsManager(DebugFragment instance,
      GeneralSettingsManager generalSettingsManager) {
    instance.generalSettingsManager = generalSettingsManager;
  }
}
