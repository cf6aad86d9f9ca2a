/*
 * Populates five fields of an EventSettingsFragment: the translation, region settings, events
 * settings, icons and sounds managers. The injector keeps one Provider per field. injectMembers
 * calls get on each in that order and passes the value to a static method that assigns the field
 * directly, so those fields must be visible within this package. Nothing is cached here: every
 * injectMembers call requests fresh values, and sharing across fragments depends on the providers'
 * own scoping. A provider that throws stops injection part way, leaving the earlier fields set and
 * the later ones untouched.
 */
package com.calberex.lib.android.prayetimes.ui.fragments;

import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager;
import com.calberex.lib.android.prayetimes.managers.IconsManager;
import com.calberex.lib.android.prayetimes.managers.sounds.SoundsManager;
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase;
import com.solravel.library.android.toolbox.region.RegionSettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventSettingsFragment_MembersInjector implements MembersInjector<EventSettingsFragment> {
  private final Provider<TranslateBase> translateManagerProvider;

  private final Provider<RegionSettingsManager> regionSettingsManagerProvider;

  private final Provider<EventsSettingsManager> eventsSettingsManagerProvider;

  private final Provider<IconsManager> iconsManagerProvider;

  private final Provider<SoundsManager> soundsManagerProvider;

  /**
   * Stores providers as given; a null one is not detected until injectMembers calls get on it.
   */
  public EventSettingsFragment_MembersInjector(
      Provider<TranslateBase> translateManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider,
      Provider<IconsManager> iconsManagerProvider, Provider<SoundsManager> soundsManagerProvider) {
    this.translateManagerProvider = translateManagerProvider;
    this.regionSettingsManagerProvider = regionSettingsManagerProvider;
    this.eventsSettingsManagerProvider = eventsSettingsManagerProvider;
    this.iconsManagerProvider = iconsManagerProvider;
    this.soundsManagerProvider = soundsManagerProvider;
  }

  /**
   * Same as the constructor, exposed as a static factory returning the MembersInjector interface.
   */
  public static MembersInjector<EventSettingsFragment> create(
      Provider<TranslateBase> translateManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider,
      Provider<IconsManager> iconsManagerProvider, Provider<SoundsManager> soundsManagerProvider) {
    return new EventSettingsFragment_MembersInjector(translateManagerProvider, regionSettingsManagerProvider, eventsSettingsManagerProvider, iconsManagerProvider, soundsManagerProvider);
  }

  @Override
  public void injectMembers(EventSettingsFragment instance) {
    // Must complete before the fragment uses any of the five managers.
    injectTranslateManager(instance, translateManagerProvider.get());
    injectRegionSettingsManager(instance, regionSettingsManagerProvider.get());
    injectEventsSettingsManager(instance, eventsSettingsManagerProvider.get());
    injectIconsManager(instance, iconsManagerProvider.get());
    injectSoundsManager(instance, soundsManagerProvider.get());
  }

  public static void injectTranslateManager(EventSettingsFragment instance,
      TranslateBase translateManager) {
    instance.translateManager = translateManager;
  }

  public static void injectRegionSettingsManager(EventSettingsFragment instance,
      RegionSettingsManager regionSettingsManager) {
    instance.regionSettingsManager = regionSettingsManager;
  }

  public static void injectEventsSettingsManager(EventSettingsFragment instance,
      EventsSettingsManager eventsSettingsManager) {
    instance.eventsSettingsManager = eventsSettingsManager;
  }

  /**
   * Each static setter can be used on its own to set one field without the providers, for example
   * to supply a test double.
   */
  public static void injectIconsManager(EventSettingsFragment instance,
      IconsManager iconsManager) {
    instance.iconsManager = iconsManager;
  }

  public static void injectSoundsManager(EventSettingsFragment instance,
      SoundsManager soundsManager) {
    instance.soundsManager = soundsManager;
  }
}
