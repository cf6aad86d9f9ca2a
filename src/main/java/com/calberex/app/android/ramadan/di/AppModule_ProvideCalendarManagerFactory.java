/*
 * Hands CalendarManager instances to the injection graph from AppModule: get and the static
 * provideInstance both route through proxyProvideCalendarManager, which calls the module's
 * provider method and checks its result.
 */
package com.calberex.app.android.ramadan.di;

import com.calberex.app.android.ramadan.managers.calendar.CalendarManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a CalendarManager by calling the module's provider method each time get runs; this class
 * caches nothing.
 */
public final class AppModule_ProvideCalendarManagerFactory implements Factory<CalendarManager> {
  private final AppModule module;

  public AppModule_ProvideCalendarManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CalendarManager get() {
    return provideInstance(module);
  }

  public static CalendarManager provideInstance(AppModule module) {
    return proxyProvideCalendarManager(module);
  }

  /**
   * Same as the public constructor; the module it keeps is the one each later get call on this
   * factory asks.
   */
  public static AppModule_ProvideCalendarManagerFactory create(AppModule module) {
    return new AppModule_ProvideCalendarManagerFactory(module);
  }

  public static CalendarManager proxyProvideCalendarManager(AppModule instance) {
    // A null from provideCalendarManager throws NullPointerException carrying this message, so get
    // never returns null.
    return Preconditions.checkNotNull(instance.provideCalendarManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
