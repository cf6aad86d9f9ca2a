/*
 * Supplies a GeneralSettingsFragment with five collaborators: a TranslateBase, a
 * RegionSettingsManager, a GeneralSettingsManager, a CalendarManager and a BoxtimesManager. The
 * five Providers are handed in once, through the constructor or create, and injectMembers later
 * asks each one for a value and writes it into the matching fragment field. The static inject
 * methods set one field each from a caller-supplied object, so a single dependency can be filled
 * or replaced without resolving the others.
 */
package com.calberex.app.android.ramadan.settings.fragments;

import com.calberex.app.android.ramadan.managers.GeneralSettingsManager;
import com.calberex.app.android.ramadan.managers.calendar.CalendarManager;
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager;
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase;
import com.solravel.library.android.toolbox.region.RegionSettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeneralSettingsFragment_MembersInjector implements MembersInjector<GeneralSettingsFragment> {
  private final Provider<TranslateBase> translateManagerProvider;

  private final Provider<RegionSettingsManager> regionSettingsManagerProvider;

  private final Provider<GeneralSettingsManager> generalSettingsManagerProvider;

  private final Provider<CalendarManager> calendarManagerProvider;

  private final Provider<BoxtimesManager> boxtimesManagerProvider;

  // The five parameters have distinct types, so passing the arguments in the wrong order fails to
  // compile instead of injecting the wrong object into a field.
  public GeneralSettingsFragment_MembersInjector(
      Provider<TranslateBase> translateManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider,
      Provider<CalendarManager> calendarManagerProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider) {
    this.translateManagerProvider = translateManagerProvider;
    this.regionSettingsManagerProvider = regionSettingsManagerProvider;
    this.generalSettingsManagerProvider = generalSettingsManagerProvider;
    this.calendarManagerProvider = calendarManagerProvider;
    this.boxtimesManagerProvider = boxtimesManagerProvider;
  }

  // Takes the same arguments in the same order as the constructor and only returns a new injector
  // built from them.
  public static MembersInjector<GeneralSettingsFragment> create(
      Provider<TranslateBase> translateManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider,
      Provider<CalendarManager> calendarManagerProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider) {
    return new GeneralSettingsFragment_MembersInjector(
        translateManagerProvider,
        regionSettingsManagerProvider,
        generalSettingsManagerProvider,
        calendarManagerProvider,
        boxtimesManagerProvider);
  }

  @Override
  public void injectMembers(GeneralSettingsFragment instance) {
    // Fields are assigned in declaration order with one provider call each; if a get() throws
    // partway, the fields before it are already set and the ones after it keep their earlier
    // values.
    instance.translateManager = translateManagerProvider.get();
    instance.regionSettingsManager = regionSettingsManagerProvider.get();
    instance.generalSettingsManager = generalSettingsManagerProvider.get();
    instance.calendarManager = calendarManagerProvider.get();
    instance.boxtimesManager = boxtimesManagerProvider.get();
  }

  // Writes only translateManager; the other four fields and all providers are left untouched.
  public static void injectTranslateManager(
      GeneralSettingsFragment instance, TranslateBase translateManager) {
    instance.translateManager = translateManager;
  }

  public static void injectRegionSettingsManager(
      GeneralSettingsFragment instance, RegionSettingsManager regionSettingsManager) {
    instance.regionSettingsManager = regionSettingsManager;
  }

  public static void injectGeneralSettingsManager(
      GeneralSettingsFragment instance, GeneralSettingsManager generalSettingsManager) {
    instance.generalSettingsManager = generalSettingsManager;
  }

  public static void injectCalendarManager(
      GeneralSettingsFragment instance, CalendarManager calendarManager) {
    instance.calendarManager = calendarManager;
  }

  public static void injectBoxtimesManager(
      GeneralSettingsFragment instance, BoxtimesManager boxtimesManager) {
    instance.boxtimesManager = boxtimesManager;
  }
}
