/*
 * Hands EventsSettingsManager instances to the injection graph from AppModule: get and the static
 * provideInstance both route through proxyProvideEventsSettingsManager, which calls the module's
 * provider method and checks its result.
 */
package com.calberex.app.android.ramadan.di;

import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies an EventsSettingsManager by calling the module's provider method each time get runs; this class
 * caches nothing.
 */
public final class AppModule_ProvideEventsSettingsManagerFactory implements Factory<EventsSettingsManager> {
  private final AppModule module;

  public AppModule_ProvideEventsSettingsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EventsSettingsManager get() {
    return provideInstance(module);
  }

  public static EventsSettingsManager provideInstance(AppModule module) {
    return proxyProvideEventsSettingsManager(module);
  }

  /**
   * Same as the public constructor; the module it keeps is the one each later get call on this
   * factory asks.
   */
  public static AppModule_ProvideEventsSettingsManagerFactory create(AppModule module) {
    return new AppModule_ProvideEventsSettingsManagerFactory(module);
  }

  public static EventsSettingsManager proxyProvideEventsSettingsManager(AppModule instance) {
    // A null from provideEventsSettingsManager throws NullPointerException carrying this message,
    // so get never returns null.
    return Preconditions.checkNotNull(instance.provideEventsSettingsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
